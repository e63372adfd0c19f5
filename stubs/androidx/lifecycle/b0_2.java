// Stands in for AndroidX lifecycle MediatorLiveData's source: a LiveData and the observer it feeds.
package androidx.lifecycle;

import java.util.function.Consumer;

public class b0_2 implements Consumer {
    public final a0_2 a;
    public final Consumer b;

    public b0_2(a0_2 a, Consumer b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void accept(Object value) {
        b.accept(value);
    }
}
