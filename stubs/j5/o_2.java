// Stands in for the lifecycle owner type of an outside library.
package j5;

public interface o_2 {
}
