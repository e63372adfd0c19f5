// Stands in for AppCompat's TwilightManager.TwilightState.
package tracking;

public class StatusTracker {
}
