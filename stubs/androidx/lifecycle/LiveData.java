// Stands in for AndroidX lifecycle LiveData: a value plus forever-observers.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.function.Consumer;

public class LiveData {
    public Object value;
    public final ArrayList<Consumer> observers = new ArrayList<>();

    public Object getValue() {
        return value;
    }

    public void observeForever(MediatorLiveDataSource observer) {
        observers.add(observer);
    }

    /**
     * Unlike LiveData, this runs on any thread with no main-thread check.
     */
    public void setValue(Object newValue) {
        value = newValue;
        for (Consumer observer : new ArrayList<>(observers)) {
            observer.accept(newValue);
        }
    }
}
