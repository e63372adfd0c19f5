// Stands in for google_maps_flutter's Dart-side API (host): answers a tile request from its arguments.
package googlemaps;

public class MapsFlutterApi {
    // The Dart side has no tiles for an overlay without an id.
    public TileResult getTileOverlayTile(String overlayId, TilePoint point, int zoom) {
        if (overlayId == null) {
            return null;
        }
        byte[] data = (overlayId + "/" + zoom + "/" + point.x + "/" + point.y).getBytes();
        return new TileResult(256, 256, data);
    }
}
