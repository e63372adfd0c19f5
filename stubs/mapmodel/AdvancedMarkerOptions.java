// Stands in for play-services-maps' AdvancedMarkerOptions.
package mapmodel;

public class AdvancedMarkerOptions extends MarkerOptions {
}
