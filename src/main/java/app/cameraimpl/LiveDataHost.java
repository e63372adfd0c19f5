package app.cameraimpl;

import androidx.lifecycle.d0_2;
import java.util.LinkedHashSet;

// A lifecycle owner that is its own observer registry.
public class LiveDataHost {
    public final LinkedHashSet<d0_2> observers = new LinkedHashSet<>();

    public LiveDataHost getRegistry() {
        return this;
    }

    public void addObserver(d0_2 observer) {
        observers.add(observer);
    }

    public void removeObserver(d0_2 observer) {
        observers.remove(observer);
    }
}
