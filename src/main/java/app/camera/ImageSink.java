package app.camera;

// An image source that stops handing off images once closed.
public class ImageSink {
    public final Object lock = new Object();
    public boolean closed;
}
