package app.camera;

import java.util.ArrayList;

// Forwards to an image and tells its close listeners once it is closed.
public abstract class o0_2 implements r1_2 {
    public final r1_2 image;
    public final ArrayList<n0_2> closeListeners = new ArrayList<>();

    protected o0_2(r1_2 image) {
        this.image = image;
    }

    public void a(n0_2 listener) {
        closeListeners.add(listener);
    }

    @Override
    public void close() {
        image.close();
        for (n0_2 listener : closeListeners) {
            listener.onImageClose(this);
        }
    }
}
