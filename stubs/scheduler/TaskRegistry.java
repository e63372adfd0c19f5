// Stands in for play-services-cloud-messaging's pending-request map.
package scheduler;

import java.util.HashMap;
import java.util.Map;

public class TaskRegistry {
    public final Map tasks = new HashMap();
}
