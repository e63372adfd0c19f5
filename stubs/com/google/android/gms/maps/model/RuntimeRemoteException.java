// Stands in for Google Maps' RuntimeRemoteException.
package com.google.android.gms.maps.model;

public class RuntimeRemoteException extends RuntimeException {
   public RuntimeRemoteException(Throwable cause) {
      super(cause);
   }
}
