// Stands in for datatransport's TransportContext and its Builder.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

public class TransportContext {
   public final String backendName;
   public final Priority priority;
   public final byte[] extras;

   public TransportContext(String backendName, Priority priority, byte[] extras) {
      this.backendName = backendName;
      this.priority = priority;
      this.extras = extras;
   }

   public static Builder builder() {
      return new Builder();
   }

   public static final class Builder {
      public String backendName;
      public Priority priority;
      public byte[] extras;

      public Builder setBackendName(String backendName) {
         if (backendName == null) throw new NullPointerException("Null backendName");
         this.backendName = backendName;
         return this;
      }

      public TransportContext build() {
         // Names both properties whatever is missing, where the AutoValue builder lists only the
         // unset ones.
         if (backendName == null || priority == null) throw new IllegalStateException("Missing required properties: backendName priority");
         return new TransportContext(backendName, priority, extras);
      }
   }
}
