// Stands in for lifecycle-viewmodel's CreationExtras.Empty.
package creation;

public class EmptyExtras extends viewmodelextras.CreationExtras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();
}
