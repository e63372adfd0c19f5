// Stand-in for CameraX SessionConfig (its error listeners).
package g0;

import java.util.List;

public class j2_2 {
    public final List<h2_2> errorListeners;

    public j2_2(List<h2_2> errorListeners) {
        this.errorListeners = errorListeners;
    }
}
