// Stand-in for CameraX camera2's session options.
package t;

public class c2_2 {
}
