package app.camera;

// Waits for a deferred provider and is handed it once it is set.
public interface DeferredHandler {
    void handle(app.providers.Completer provider);
}
