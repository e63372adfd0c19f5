// Stands in for lifecycle-viewmodel's VIEW_MODEL_KEY creation-extras key (ViewModelProviders.ViewModelKey).
package androidx.lifecycle;

public class ViewModelKey {
    public static final ViewModelKey INSTANCE = new ViewModelKey();
}
