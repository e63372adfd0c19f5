package app.cameraimpl;

import java.util.Collection;
import java.util.HashSet;

// The cameras still releasing, and the completer told once they all have.
public class CameraControl {
    public final Object lock = new Object();
    public final Collection owners = new HashSet();
    public app.futures.ResultObservable releaseCompleter;
    public app.futures.ResolvableFuture releaseFuture;
}
