// Stands in for datatransport's TransportContext.
package t3;

public class i {
   public final String backendName;
   public final d4.a_2.Priority priority;
   public final byte[] extras;

   public i(String backendName, d4.a_2.Priority priority, byte[] extras) {
      this.backendName = backendName;
      this.priority = priority;
      this.extras = extras;
   }

   public static p.p_2 a() {
      return new p.p_2();
   }
}
