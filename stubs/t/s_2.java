// Stand-in for a CameraX camera2 lambda (id 4: is the metering repeating session attached).
package t;

public class s_2 implements i5.d_2.Resolver {
    public final g0_2 m;
    public final int id;

    public s_2(g0_2 m, int id) {
        this.m = m;
        this.id = id;
    }

    @Override
    public Object a(i5.d_2 completer) {
        if (id == 4) {
            completer.m.complete(m.attached.containsKey(g0_2.y(m.L)));
        }
        return "isMeteringRepeatingAttached";
    }
}
