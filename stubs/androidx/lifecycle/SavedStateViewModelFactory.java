// Stands in for lifecycle-viewmodel's SavedStateViewModelFactory.
package androidx.lifecycle;

public abstract class SavedStateViewModelFactory implements ViewModelProvider.Factory {
    public Lifecycle lifecycle;
    public widget.StateRegistry savedStateRegistry;
}
