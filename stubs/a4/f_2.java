// Stands in for the datatransport SQLite event store's Function (apply on a database).
package a4;

public interface f_2 {
   Object apply(Object input);
}
