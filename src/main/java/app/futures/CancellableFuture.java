package app.futures;

// A future that can be cancelled.
public interface CancellableFuture extends java.util.concurrent.Future {
}
