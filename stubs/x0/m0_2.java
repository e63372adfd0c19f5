// Stand-in for a CameraX use case whose pipeline is reset on a session error.
package x0;

public class m0_2 {
    public g0.j2_2 session;

    public void N() {
        g0.i2_2 b = new g0.i2_2();
        b.n.add(new app.camera.DispatchTask2(4, this));
        session = b.c();
    }
}
