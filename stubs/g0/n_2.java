// Stand-in for CameraX StreamSpec.
package g0;

public class n_2 {
}
