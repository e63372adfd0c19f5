// Stands in for play-services-maps' ITileOverlayDelegate.
package parcels;

public interface TileOverlayDelegate extends android.os.IInterface {
}
