// Stands in for lifecycle-viewmodel's ViewModelStoreOwner with its default factory and extras.
package common;

public interface ViewModelOwner {
    androidx.lifecycle.b1_2 getStore();

    androidx.lifecycle.z0_2 getFactory();

    viewmodelextras.CreationExtras getCreationExtras();
}
