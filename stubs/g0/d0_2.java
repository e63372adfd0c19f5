// Stands in for CameraX CameraInfo (minified name): lens facing and sensor rotation.
package g0;

public interface d0_2 {
    int d();

    int h(int displayRotation);
}
