package app.camera;

// A camera state error.
public final class CameraStateError {
}
