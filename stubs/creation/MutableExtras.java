// Stands in for lifecycle-viewmodel's MutableCreationExtras.
package creation;

public class MutableExtras extends viewmodelextras.CreationExtras {
    public MutableExtras(viewmodelextras.CreationExtras initial) {
        values.putAll(initial.values);
    }
}
