// Stands in for lifecycle-viewmodel's ViewModelProvider.Factory.
package androidx.lifecycle;

public final class ViewModelProvider {
    public interface Factory {
        /**
         * Abstract here; the library's default throws UnsupportedOperationException.
         */
        ViewModel create(Class modelClass);

        default ViewModel create(Class modelClass, viewmodelextras.CreationExtras extras) {
            return create(modelClass);
        }
    }
}
