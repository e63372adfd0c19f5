package app.camera;

import java.util.ArrayList;

// Forwards to an image and tells its close listeners once it is closed.
public abstract class ForwardingImage implements ReaderImage {
    public final ReaderImage image;
    public final ArrayList<ImageCloseListener> closeListeners = new ArrayList<>();

    protected ForwardingImage(ReaderImage image) {
        this.image = image;
    }

    public void addCloseListener(ImageCloseListener listener) {
        closeListeners.add(listener);
    }

    @Override
    public void close() {
        image.close();
        for (ImageCloseListener listener : closeListeners) {
            listener.onImageClose(this);
        }
    }
}
