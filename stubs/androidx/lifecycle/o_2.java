// Stands in for lifecycle's Lifecycle.
package androidx.lifecycle;

public abstract class o_2 {
}
