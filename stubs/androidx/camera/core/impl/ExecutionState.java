// Stands in for CameraX's RetryPolicy.ExecutionState (top-level here: the app's BackoffStrategy plays RetryPolicy).
package androidx.camera.core.impl;

public interface ExecutionState {
}
