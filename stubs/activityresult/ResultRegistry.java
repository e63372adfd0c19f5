// Stands in for androidx.activity's ActivityResultRegistry state.
package activityresult;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only the registry's state; the register, launch and dispatch logic of androidx is absent.
 */
public class ResultRegistry {
    public final Map rcToKey = new HashMap();
    public final Map keyToRc = new HashMap();
    public final Map keyToLifecycleContainers = new HashMap();
    public final List launchedKeys = new ArrayList();
    public final Map keyToCallback = new HashMap();
    public final LinkedHashMap parsedPendingResults = new LinkedHashMap();
    public final Bundle pendingResults = new Bundle();
}
