package app.cameraimpl;

// A camera bound to a lifecycle host.
public class LiveDataOwner {
    public final LiveDataHost host;

    public LiveDataOwner(LiveDataHost host) {
        this.host = host;
    }

    public LiveDataHost getHost() {
        return host;
    }
}
