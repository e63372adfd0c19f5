// Stands in for play-services-maps' ITileOverlayDelegate.Stub.
package parcels;

public class TileOverlayStub {
    public static int descriptorFlag = 0;
}
