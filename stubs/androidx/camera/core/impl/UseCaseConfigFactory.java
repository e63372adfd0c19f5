// Stand-in for CameraX UseCaseConfigFactory (its CaptureType).
package androidx.camera.core.impl;

public interface UseCaseConfigFactory {
    enum CaptureType { METERING_REPEATING }
}
