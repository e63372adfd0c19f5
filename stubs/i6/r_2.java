// Stands in for Firebase components' Qualified (an unqualified type key).
package i6;

public final class r_2 {
   public final Class type;

   private r_2(Class type) {
      this.type = type;
   }

   public static r_2 a(Class type) {
      return new r_2(type);
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof r_2 && ((r_2) o).type == type;
   }

   @Override
   public int hashCode() {
      return type.hashCode();
   }
}
