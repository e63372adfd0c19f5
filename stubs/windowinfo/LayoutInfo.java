// Stands in for androidx.window's WindowLayoutInfo.
package windowinfo;

import java.util.List;

public class LayoutInfo {
    public final List features;

    public LayoutInfo(List features) {
        this.features = features;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutInfo && features.equals(((LayoutInfo) other).features);
    }

    @Override
    public int hashCode() {
        return features.hashCode();
    }
}
