// Stands in for CameraX ImageReaderProxy.OnImageAvailableListener: told that a reader has an image.
package core;

public interface FrameCallback {
    void onFrame(Object reader);
}
