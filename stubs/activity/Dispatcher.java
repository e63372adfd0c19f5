// Stand-in for AndroidX activity's callback dispatcher.
package activity;

import java.util.ArrayList;

public class Dispatcher {
    public final ArrayList<Runnable> callbacks = new ArrayList<>();

    public static void dispatch(Dispatcher d) {
        for (Runnable r : d.callbacks) {
            r.run();
        }
    }
}
