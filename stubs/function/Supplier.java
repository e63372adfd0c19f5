// Stands in for javax.inject's Provider.
package function;

public interface Supplier {
   Object get();
}
