// Stands in for CameraX's Quirks (and holds androidx.window's sidecar backend for its listener).
package quirks;

import java.util.ArrayList;
import java.util.List;

public class QuirkSet {
    public final List quirks;
    public Object holder;

    public QuirkSet(List quirks) {
        this.quirks = quirks;
    }

    public ArrayList getAll(Class type) {
        ArrayList found = new ArrayList();
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                found.add(quirk);
            }
        }
        return found;
    }
}
