package app.camera;

// An image wrapper whose close takes effect once.
public final class SingleCloseImage extends ForwardingImage {
    public boolean closed;

    public SingleCloseImage(ReaderImage image) {
        super(image);
    }

    @Override
    public synchronized void close() {
        if (!closed) {
            closed = true;
            super.close();
        }
    }
}
