package app.camera;

// An image wrapper whose close takes effect once.
public final class d1_2 extends o0_2 {
    public boolean closed;

    public d1_2(r1_2 image) {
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
