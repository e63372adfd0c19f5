// Stands in for CameraX ImageReaderProxy, with its OnImageAvailableListener (z and m keep their
// minified names: they are the image format and the max image count, and no caller shows which is which).
package androidx.camera.core.impl;

import android.view.Surface;
import java.util.concurrent.Executor;

public interface ImageReaderProxy {
    int z();

    app.camera.ReaderImage acquireNextImage();

    app.camera.ReaderImage acquireLatestImage();

    int m();

    int getHeight();

    int getWidth();

    void close();

    Surface getSurface();

    void clearOnImageAvailableListener();

    void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor);

    interface OnImageAvailableListener {
        void onImageAvailable(ImageReaderProxy imageReader);
    }
}
