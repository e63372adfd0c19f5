// Stands in for play-services-maps' TileOverlay.
package mapmodel;

public class TileOverlay {
    public final parcels.TileOverlayDelegate delegate;

    public TileOverlay(parcels.TileOverlayDelegate delegate) {
        this.delegate = delegate;
    }
}
