// Stands in for Guava's ListenableFuture.
package listenable;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface PendingFuture<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
