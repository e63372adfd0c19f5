// Stands in for datatransport's BackendFactoryProvider: finds the factory for a backend name.
package provider;

import android.content.Context;
import com.google.android.datatransport.cct.CctBackendFactory;

public final class Recorder {
   public final Context context;

   public Recorder(Context context) {
      this.context = context;
   }

   public CctBackendFactory getBackendFactory(String name) {
      return "cct".equals(name) ? new CctBackendFactory() : null;
   }
}
