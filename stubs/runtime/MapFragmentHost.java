// Stands in for play-services-maps' MapView container.
package runtime;

public class MapFragmentHost {
}
