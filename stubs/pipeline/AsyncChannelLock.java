// Stand-in for CameraX image capture's request channel (current request).
package pipeline;

public class AsyncChannelLock {
    public Object current;
}
