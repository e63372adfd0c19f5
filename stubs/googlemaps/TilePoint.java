// Stands in for google_maps_flutter's PlatformPoint.
package googlemaps;

public class TilePoint {
    public final int x;
    public final int y;

    public TilePoint(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
