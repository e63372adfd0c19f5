/*
 * Keeps lifecycle observers in a LinkedHashSet, so they stay in the order they were added and
 * adding the same one twice has no effect.
 */
package app.cameraimpl;

import androidx.lifecycle.LifecycleObserver;
import java.util.LinkedHashSet;

// A lifecycle owner that is its own observer registry.
public class LiveDataHost {
    public final LinkedHashSet<LifecycleObserver> observers = new LinkedHashSet<>();

    /**
     * Returns the host itself.
     */
    public LiveDataHost getRegistry() {
        return this;
    }

    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
    }

    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }
}
