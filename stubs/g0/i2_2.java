// Stand-in for CameraX SessionConfig.Builder / combined error listener list.
package g0;

import java.util.ArrayList;

public class i2_2 {
    public final ArrayList<h2_2> n = new ArrayList<>();

    public j2_2 c() {
        return new j2_2(new ArrayList<>(n));
    }
}
