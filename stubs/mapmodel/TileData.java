// Stands in for play-services-maps' Tile.
package mapmodel;

public class TileData {
    public final byte[] data;
    public final int width;
    public final int height;

    /**
     * The constructor takes data first, unlike play-services-maps' Tile, whose constructor takes
     * width, height, then data.
     */
    public TileData(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
