// Stands in for datatransport's PriorityMapping and Priority.
package d4;

public final class a_2 {
   public enum Priority { DEFAULT, VERY_LOW, HIGHEST }

   public static Priority b(int value) {
      if (value < 0 || value >= Priority.values().length) throw new IllegalArgumentException("Unknown Priority for value " + value);
      return Priority.values()[value];
   }
}
