// Stands in for Firebase platform-info's LibraryVersion.
package b7;

public interface a_2 {
}
