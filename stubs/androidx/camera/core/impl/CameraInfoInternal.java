// Stands in for CameraX CameraInfoInternal (the camera's CameraInfo): lens facing and sensor rotation.
package androidx.camera.core.impl;

public interface CameraInfoInternal {
    int getLensFacing();

    int getSensorRotationDegrees(int relativeRotation);
}
