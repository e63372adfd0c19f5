package app.camera;

// Runs one deferred callback, selected by kind, on two values.
public final class ImageCallbackTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ImageCallbackTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11: {
                // Tile fetch: ask the Dart side for the tile of the request, then release the waiting provider.
                googlemaps.WorkState request = (googlemaps.WorkState) first;
                FlutterPluginBridge provider = (FlutterPluginBridge) request.matched;
                request.current = ((googlemaps.MapsFlutterApi) provider.firstSlot).getTileOverlayTile(
                        (String) provider.thirdSlot, (googlemaps.TilePoint) second, request.count);
                ((java.util.concurrent.CountDownLatch) request.latch).countDown();
                break;
            }
            default:
                ((core.FrameCallback) second).onFrame(first);
        }
    }
}
