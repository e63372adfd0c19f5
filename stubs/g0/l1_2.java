// Stands in for CameraX ImageReaderProxy (minified name).
package g0;

import android.view.Surface;
import java.util.concurrent.Executor;

public interface l1_2 {
    int z();

    app.camera.ReaderImage C();

    app.camera.ReaderImage acquireLatestImage();

    int m();

    int getHeight();

    int getWidth();

    void close();

    Surface getSurface();

    void o();

    void h(k1_2 listener, Executor executor);
}
