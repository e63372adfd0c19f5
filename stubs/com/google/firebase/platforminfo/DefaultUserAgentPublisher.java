// Stands in for Firebase platform-info's DefaultUserAgentPublisher.
package com.google.firebase.platforminfo;

import java.util.Set;

public final class DefaultUserAgentPublisher {
   public final Set versions;
   public final GlobalLibraryVersionRegistrar registrar;

   public DefaultUserAgentPublisher(Set versions, GlobalLibraryVersionRegistrar registrar) {
      // Stored raw; the library formats these into a user-agent string.
      this.versions = versions;
      this.registrar = registrar;
   }
}
