// Stands in for play-services-maps' AdvancedMarker.
package mapmodel;

public class AdvancedMarker extends Marker {
    public AdvancedMarker(parcels.MarkerDelegate delegate) {
        super(delegate);
    }
}
