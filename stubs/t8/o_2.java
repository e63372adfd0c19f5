// Stands in for the Flutter MethodCall: a = method name, b = arguments.
package t8;

public final class o_2 {
   public final String a;
   public final Object b;

   public o_2(String method, Object arguments) {
      this.a = method;
      this.b = arguments;
   }
}
