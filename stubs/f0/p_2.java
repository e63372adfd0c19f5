// Stand-in for CameraX's in-flight take-picture request (a request, its futures and callbacks).
package f0;

public class p_2 {
    public Object a;
    public r_2 b;
    public i5.d_2 d = new i5.d_2();
    public Callback e;
    public Sink f;
    public boolean g;
    public k0.b_2 i = new k0.b_2();

    public interface Callback {
        void c(app.camera.ImageCaptureException error);
    }

    public interface Sink {
        void b(Object result);
    }
}
