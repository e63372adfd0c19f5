package app.cameraimpl;

// Observes a lifecycle.
public interface Observer extends androidx.lifecycle.LifecycleObserver {
}
