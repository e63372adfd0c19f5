// Stands in for play-services-maps' OnMapReadyCallback.
package googlemaps;

public interface MapCallback {
    void onMapReady(app.camera.FlutterPluginBridge map);
}
