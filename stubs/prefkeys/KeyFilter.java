// Stand-in for shared_preferences_android's allow-list filter (null allow list lets every key pass).
package prefkeys;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class KeyFilter {
    public Set allowList;

    public KeyFilter(List allowList) {
        this.allowList = allowList == null ? null : new HashSet(allowList);
    }

    public boolean accepts(Object key) {
        return allowList == null || allowList.contains(key);
    }
}
