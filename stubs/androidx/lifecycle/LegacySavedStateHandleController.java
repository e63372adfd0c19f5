// Stands in for lifecycle-viewmodel-savedstate's LegacySavedStateHandleController.
package androidx.lifecycle;

public class LegacySavedStateHandleController {
    // The stand-in ViewModel carries no SavedStateHandle, so there is nothing to attach.
    public static void attachHandleIfNeeded(ViewModel model, widget.StateRegistry registry, Lifecycle lifecycle) {
    }
}
