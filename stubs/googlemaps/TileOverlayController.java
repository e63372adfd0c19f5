// Stands in for google_maps_flutter's TileOverlayController.
package googlemaps;

public class TileOverlayController {
    public final mapmodel.TileOverlay overlay;

    public TileOverlayController(mapmodel.TileOverlay overlay) {
        this.overlay = overlay;
    }
}
