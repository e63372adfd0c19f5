// Stands in for Firebase components' ComponentFactory.
package i6;

public interface e_2 {
   Object e(x5.p_2 container);
}
