// Stands in for play-services-maps' IMarkerDelegate.
package parcels;

public interface MarkerDelegate extends android.os.IInterface {
}
