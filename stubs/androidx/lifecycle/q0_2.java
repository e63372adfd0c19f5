// Stands in for lifecycle-viewmodel-savedstate's LegacySavedStateHandleController.
package androidx.lifecycle;

public class q0_2 {
    // The stand-in ViewModel carries no SavedStateHandle, so there is nothing to attach.
    public static void a(w0_2 model, widget.StateRegistry registry, Lifecycle lifecycle) {
    }
}
