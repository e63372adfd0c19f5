// Stands in for androidx.window's SidecarWindowBackend (its callback list).
package windowlayout;

import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerRegistry {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
}
