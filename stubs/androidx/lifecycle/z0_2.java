// Stands in for lifecycle-viewmodel's ViewModelProvider.Factory.
package androidx.lifecycle;

public interface z0_2 {
    w0_2 a(Class modelClass);

    default w0_2 b(Class modelClass, viewmodelextras.CreationExtras extras) {
        return a(modelClass);
    }
}
