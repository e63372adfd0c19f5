// Stands in for datatransport's TransportContext.Builder (K = backend name, o = priority, n = extras, p = build).
package p;

public final class p_2 {
   public String m;
   public d4.a_2.Priority o;
   public byte[] n;

   public p_2 K(String backendName) {
      if (backendName == null) throw new NullPointerException("Null backendName");
      this.m = backendName;
      return this;
   }

   public Object p() {
      if (m == null || o == null) throw new IllegalStateException("Missing required properties: backendName priority");
      return new t3.i(m, o, n);
   }
}
