// Stand-in for AndroidX savedstate's pending restore (registry + the bundle to restore).
package saved;

import android.os.Bundle;

public class StateHolder {
    public StateRegistry registry;
    public Bundle savedState;
}
