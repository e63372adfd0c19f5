// Stands in for CameraX's Observable.
package videoprofile;

import java.util.concurrent.Executor;

public interface ObservableSource {
    listenable.PendingFuture fetchData();

    void registerListener(Executor executor, app.cameraimpl.ValueCallback observer);

    void unregisterListener(app.cameraimpl.ValueCallback observer);
}
