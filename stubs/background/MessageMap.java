// Stands in for firebase_messaging's argument map.
package background;

import java.util.HashMap;

public class MessageMap extends HashMap {
    public MessageMap(int capacity) {
        super(capacity);
    }
}
