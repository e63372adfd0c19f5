package app.futures;

import java.util.concurrent.CompletableFuture;

// A future completed from outside with a value or an exception.
public class ResolvableFuture extends CompletableFuture implements CancellableFuture {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }
}
