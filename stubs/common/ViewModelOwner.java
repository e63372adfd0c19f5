// Stands in for lifecycle-viewmodel's ViewModelStoreOwner with its default factory and extras.
package common;

public interface ViewModelOwner {
    androidx.lifecycle.ViewModelStore getStore();

    androidx.lifecycle.ViewModelProvider.Factory getFactory();

    viewmodelextras.CreationExtras getCreationExtras();
}
