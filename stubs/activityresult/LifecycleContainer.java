// Stands in for androidx.activity's per-key lifecycle container: the observers that a result
// launcher registered together with a lifecycle owner added to that owner's lifecycle.
package activityresult;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.ArrayList;
import java.util.List;

public class LifecycleContainer {
    public final Lifecycle lifecycle;
    private final List<LifecycleEventObserver> observers = new ArrayList<>();

    public LifecycleContainer(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void addObserver(LifecycleEventObserver observer) {
        lifecycle.addObserver(observer);
        observers.add(observer);
    }

    public void clearObservers() {
        for (LifecycleEventObserver observer : observers) {
            lifecycle.removeObserver(observer);
        }
        observers.clear();
    }
}
