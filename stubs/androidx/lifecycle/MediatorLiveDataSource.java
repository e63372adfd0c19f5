// Stands in for AndroidX lifecycle MediatorLiveData.Source: a LiveData and the observer it feeds.
package androidx.lifecycle;

import java.util.function.Consumer;

public class MediatorLiveDataSource implements Consumer {
    public final LiveData liveData;
    public final Consumer observer;

    public MediatorLiveDataSource(LiveData liveData, Consumer observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    @Override
    public void accept(Object value) {
        observer.accept(value);
    }
}
