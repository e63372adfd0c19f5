// Stands in for lifecycle-viewmodel's SavedStateViewModelFactory.
package androidx.lifecycle;

public abstract class u0_2 implements z0_2 {
    public Lifecycle d;
    public widget.StateRegistry e;
}
