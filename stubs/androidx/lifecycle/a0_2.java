// Stands in for AndroidX lifecycle LiveData (minified name): a value plus forever-observers.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.function.Consumer;

public class a0_2 {
    public Object value;
    public final ArrayList<Consumer> observers = new ArrayList<>();

    public Object d() {
        return value;
    }

    public void f(b0_2 observer) {
        observers.add(observer);
    }

    public void e(Object newValue) {
        value = newValue;
        for (Consumer observer : new ArrayList<>(observers)) {
            observer.accept(newValue);
        }
    }
}
