// Stands in for google_maps_flutter's PlatformTile.
package googlemaps;

public class TileResult {
    public final int width;
    public final int height;
    public final byte[] data;

    public TileResult(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }
}
