// Stand-in for CameraX camera2's state callback wrapper.
package pipeline;

public class PlayerWrapper {
    public CameraImpl camera;
}
