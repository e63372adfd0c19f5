package app.camera;

/** Preview use case. */
public class Preview extends UseCase {
    /** Rebuilds the preview pipeline; its session errors come back to this use case. */
    public void rebuildPipeline(g0.y1_2 config, g0.n_2 spec) {
        g0.i2_2 builder = new g0.i2_2();
        builder.n.add(new DispatchTask2(1, this));
        session = builder.c();
    }
}
