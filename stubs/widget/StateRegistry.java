// Stands in for androidx.savedstate's SavedStateRegistry.
package widget;

public class StateRegistry {
}
