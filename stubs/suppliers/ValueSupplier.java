// Stands in for AndroidX core's Supplier.
package suppliers;

public interface ValueSupplier {
    Object get();
}
