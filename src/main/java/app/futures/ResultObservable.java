package app.futures;

import java.util.concurrent.CompletableFuture;

// The completing side of a future; future is the future it completes (the same object).
public class ResultObservable extends CompletableFuture<Object> {
    public final CompletableFuture future = this;

    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}
