package app.camera;

// Image-available listener, selected by kind (0: hands on the wrapping reader instead of the delegate).
public final class ImageAvailableHandler implements g0.k1_2 {
    public final int kind;
    public final SynchronizedImageReader reader;
    public final g0.k1_2 listener;

    public ImageAvailableHandler(int kind, SynchronizedImageReader reader, g0.k1_2 listener) {
        this.kind = kind;
        this.reader = reader;
        this.listener = listener;
    }

    @Override
    public void a(g0.l1_2 delegate) {
        listener.a(reader);
    }
}
