// Stands in for lifecycle-viewmodel's CreationExtras.
package viewmodelextras;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CreationExtras {
    public Map values = new LinkedHashMap();
}
