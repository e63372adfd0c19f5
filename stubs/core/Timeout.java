// Stands in for CameraX's provider-initialization retry policy (a timeout in ms and a mode).
package core;

public class Timeout {
    public final long timeoutMillis;
    public final int mode;

    public Timeout(long timeoutMillis, int mode) {
        this.timeoutMillis = timeoutMillis;
        this.mode = mode;
    }
}
