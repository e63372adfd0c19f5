// Stands in for play-services-maps' Marker.
package mapmodel;

public class Marker {
    public final parcels.MarkerDelegate delegate;

    public Marker(parcels.MarkerDelegate delegate) {
        this.delegate = delegate;
    }
}
