// Stand-in for CameraX's in-flight take-picture request (a request, its futures and callbacks).
package f0;

import androidx.concurrent.futures.ResolvableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class p_2 {
    public Object a;
    public r_2 b;
    public ResolvableFuture<Void> d = ResolvableFuture.create();
    public Callback e;
    public Sink f;
    public boolean g;
    public ListenableFuture<Void> i = ResolvableFuture.create();

    public interface Callback {
        void c(app.camera.l1_2 error);
    }

    public interface Sink {
        void b(Object result);
    }
}
