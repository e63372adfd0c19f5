// Stands in for a lifecycle observer callback (onCreate-style) of an outside library.
package h5;

public interface c_2 {
   void a(j5.o_2 owner);
}
