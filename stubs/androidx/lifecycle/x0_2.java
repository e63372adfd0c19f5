// Stands in for lifecycle-viewmodel's VIEW_MODEL_KEY creation-extras key.
package androidx.lifecycle;

public class x0_2 {
    public static final x0_2 b = new x0_2();
}
