// Stand-in for CameraX camera2's camera availability callback.
package pipeline;

public class CameraCallback {
    public Object owner;
}
