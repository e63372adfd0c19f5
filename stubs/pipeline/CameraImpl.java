// Stand-in for CameraX camera2's camera state machine; the device behind it is the host.
package pipeline;

public class CameraImpl {
    public static final int OPENING = 3;
    public int state;

    public void reopen(boolean fromScheduled) {
        state = OPENING;
    }

    public void resumeOpen() {
        state = OPENING;
    }
}
