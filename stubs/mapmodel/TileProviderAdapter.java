// Stands in for play-services-maps' tile provider wrapper inside TileOverlayOptions.
package mapmodel;

public class TileProviderAdapter {
    public final TileSource source;

    public TileProviderAdapter(TileOverlayOptions options, TileSource source) {
        this.source = source;
    }
}
