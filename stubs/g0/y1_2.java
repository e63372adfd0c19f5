// Stand-in for CameraX PreviewConfig.
package g0;

public class y1_2 {
}
