// Stands in for AndroidX arch-core Function (apply).
package o;

public interface a_2 {
   Object apply_2(Object input);
}
