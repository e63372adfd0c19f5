// Stands in for a lifecycle observer callback (onDestroy-style) of an outside library.
package h5;

public interface b_2 {
   void n(j5.o_2 owner);
}
