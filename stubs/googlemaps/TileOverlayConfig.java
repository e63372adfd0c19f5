// Stands in for google_maps_flutter's PlatformTileOverlay.
package googlemaps;

public class TileOverlayConfig {
    public String id;
    public boolean fadeIn;
    public double transparency;
    public int zIndex;
    public boolean visible;
}
