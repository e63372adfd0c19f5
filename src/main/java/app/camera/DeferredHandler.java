package app.camera;

// Waits for a deferred provider.
public interface DeferredHandler {
}
