package app.camera;

// Image close listener, selected by kind (1: a SynchronizedImageReader's count of images out).
public final class b1_2 implements n0_2 {
    public final int kind;
    public final Object owner;

    public b1_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onImageClose(r1_2 image) {
        SynchronizedImageReader reader = (SynchronizedImageReader) owner;
        n0_2 callback;
        synchronized (reader.lock) {
            --reader.acquiredCount;
            if (reader.closing && reader.acquiredCount == 0) {
                reader.close();
            }
            callback = reader.callback;
        }
        if (callback != null) {
            callback.onImageClose(image);
        }
    }
}
