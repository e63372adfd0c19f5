// Stands in for CameraX's LiveDataObservable attach (0) / detach (1) step: one LiveData observer fans each value out to every registered observer on its executor.
package videoprofile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import app.camera.FlutterPluginBridge;

public class NotifyTask implements Runnable, Consumer {
    public final FlutterPluginBridge observable;
    public final int kind;

    public NotifyTask(FlutterPluginBridge observable, int kind) {
        this.observable = observable;
        this.kind = kind;
    }

    @Override
    public void run() {
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) observable.firstSlot;
        ArrayList<Consumer> liveObservers = liveData.observers;
        if (kind == 0) {
            // Like LiveData.observeForever, a value already set is delivered at once.
            liveObservers.add(this);
            if (liveData.getValue() != null) {
                accept(liveData.getValue());
            }
        } else {
            liveObservers.removeIf(o -> o instanceof NotifyTask && ((NotifyTask) o).observable == observable);
        }
    }

    @Override
    public void accept(Object value) {
        HashMap observers = (HashMap) observable.secondSlot;
        ArrayList<Map.Entry> entries;
        synchronized (observers) {
            entries = new ArrayList<>(observers.entrySet());
        }
        for (Map.Entry entry : entries) {
            ((Executor) entry.getValue()).execute(new app.camera2.TaskDispatcher(11, entry, value));
        }
    }
}
