// Stand-in for CameraX camera2's MeteringRepeatingSession (b session config, c options, e attach check).
package t;

public class d2 {
    public Object b;
    public Object c = new c2_2();
    public Object e;

    public Object e() {
        return new androidx.camera.core.impl.SessionConfig(new java.util.ArrayList<>());
    }
}
