// Stands in for AndroidX concurrent-futures' CallbackToFutureAdapter.Completer.
package concurrent;

import java.util.concurrent.CompletableFuture;

public final class Completer {
   public final CompletableFuture<Object> future = new CompletableFuture<>();

   public boolean set(Object value) {
      return future.complete(value);
   }

   public boolean setException(Throwable error) {
      return future.completeExceptionally(error);
   }
}
