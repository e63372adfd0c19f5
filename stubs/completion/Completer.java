// Stands in for androidx.concurrent's CallbackToFutureAdapter.Completer; here the completer is also its future.
package completion;

import java.util.concurrent.Executor;

public class Completer extends app.futures.ResultObservable implements listenable.PendingFuture<Object> {
    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenComplete((value, error) -> executor.execute(listener));
    }

    public void addCancellationListener(Runnable listener, Executor executor) {
        addListener(() -> {
            if (isCancelled()) {
                listener.run();
            }
        }, executor);
    }
}
