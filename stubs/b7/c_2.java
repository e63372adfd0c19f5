// Stands in for Firebase platform-info's GlobalLibraryVersionRegistrar (n = the shared instance).
package b7;

public final class c_2 {
   public static c_2 n;

   public c_2(int kind) {
   }
}
