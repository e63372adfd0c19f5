// Stand-in for CameraX ImageCaptureConfig.
package androidx.camera.core.impl;

public class ImageCaptureConfig {
}
