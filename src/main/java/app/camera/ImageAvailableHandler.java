package app.camera;

import androidx.camera.core.impl.ImageReaderProxy;

// Image-available listener, selected by kind (0: hands on the wrapping reader instead of the delegate).
public final class ImageAvailableHandler implements ImageReaderProxy.OnImageAvailableListener {
    public final int kind;
    public final SynchronizedImageReader reader;
    public final ImageReaderProxy.OnImageAvailableListener listener;

    public ImageAvailableHandler(int kind, SynchronizedImageReader reader, ImageReaderProxy.OnImageAvailableListener listener) {
        this.kind = kind;
        this.reader = reader;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(ImageReaderProxy delegate) {
        listener.onImageAvailable(reader);
    }
}
