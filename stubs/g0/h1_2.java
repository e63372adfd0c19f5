// Stand-in for CameraX ImageCaptureConfig.
package g0;

public class h1_2 {
}
