// Stands in for CameraX's Futures.propagate.
package futures;

import java.util.concurrent.ExecutionException;

/**
 * Cancelling the output never cancels the input here, unlike CameraX, which passes that
 * cancellation back.
 */
public class FutureChain {
    public static void propagate(listenable.PendingFuture input, completion.Completer output) {
        input.addListener(() -> {
            if (input.isCancelled()) {
                output.cancel(false);
                return;
            }
            try {
                output.set(input.get());
            } catch (ExecutionException e) {
                output.setException(e.getCause());
            } catch (InterruptedException e) {
                output.setException(e);
            }
        }, Runnable::run);
    }
}
