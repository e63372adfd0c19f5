// Stands in for Firebase platform-info's GlobalLibraryVersionRegistrar (INSTANCE = the shared instance).
package com.google.firebase.platforminfo;

public final class GlobalLibraryVersionRegistrar {
   public static GlobalLibraryVersionRegistrar INSTANCE;

   public GlobalLibraryVersionRegistrar() {
   }
}
