// Stand-in for AndroidX savedstate's registry.
package saved;

import android.os.Bundle;

public class StateRegistry {
    public final Store store = new Store();

    public static class Store {
        public final Bundle state = new Bundle();

        public void restore(Bundle saved) {
            if (saved != null) {
                state.putAll(saved);
            }
        }
    }
}
