// Stand-in for AndroidX lifecycle-runtime's LifecycleRegistry: hands each event to its observers.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.function.Consumer;

public class LifecycleRegistry extends Lifecycle {
    public final ArrayList<Consumer<Lifecycle.Event>> observers = new ArrayList<>();

    public void handleLifecycleEvent(Lifecycle.Event event) {
        for (Consumer<Lifecycle.Event> o : new ArrayList<>(observers)) {
            o.accept(event);
        }
    }
}
