// Stands in for a merged three-slot holder (tag 17 = transport creation-context factory, 29 = input content info).
package util;

public final class TripleHolder {
   public final Object first;
   public final Object second;
   public final Object third;
   public final int tag;

   public TripleHolder(Object first, Object second, Object third, int tag) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.tag = tag;
   }
}
