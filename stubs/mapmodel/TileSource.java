// Stands in for play-services-maps' TileProvider.
package mapmodel;

public interface TileSource {
    TileData NO_TILE = new TileData(null, -1, -1);

    TileData getTileData(int x, int y, int zoom);
}
