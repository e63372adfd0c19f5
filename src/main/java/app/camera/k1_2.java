package app.camera;

import java.util.List;

/** Image capture use case: y takes the pictures, w is the session config builder of its pipeline. */
public class k1_2 extends UseCase {
    public static final i1_2 B = new i1_2();
    public f0.r_2 y = new f0.r_2();
    public String cameraId;
    public g0.i2_2 w;
    public List sessionConfigs;

    /** Clears the pipeline. */
    public void F(boolean keepManager) {
        w = null;
        session = null;
    }

    public String g() {
        return cameraId;
    }

    /** Builds a pipeline whose session errors come back to this use case. */
    public g0.i2_2 G(String id, g0.h1_2 config, g0.n_2 spec) {
        g0.i2_2 builder = new g0.i2_2();
        builder.n.add(new DispatchTask2(0, this));
        return builder;
    }

    public void E(List configs) {
        sessionConfigs = configs;
        session = (g0.j2_2) configs.get(0);
    }
}
