// Stands in for datatransport's CctBackendFactory: creates a backend bound to its creation context.
package com.google.android.datatransport.cct;

import app.transport.Backend;
import app.transport.BackendContext;

public final class CctBackendFactory {
   public static final class CctBackend implements Backend {
      public final BackendContext context;

      CctBackend(BackendContext context) {
         this.context = context;
      }
   }

   public Backend create(BackendContext context) {
      return new CctBackend(context);
   }
}
