/*
 * Closes an output surface on a close request and removes it from its processor's output map. The
 * kind value chooses how processor is cast: 2 casts it to a StreamRecorder, and any other value
 * casts it to a render Flag.
 */
package app.callbacks;

import app.processing.OutputSurface;

// Close-request listener of an output surface, selected by kind (2: StreamRecorder, 3: render Flag).
public final class SurfaceCallback implements app.util.ValueConsumer {
    public final int kind;
    public final Object processor;
    public final OutputSurface output;

    public SurfaceCallback(int kind, Object processor, OutputSurface output) {
        this.kind = kind;
        this.processor = processor;
        this.output = output;
    }

    @Override
    public void accept(Object event) {
        // The surface is marked closed before it leaves the map.
        output.close();
        if (kind == 2) {
            ((app.processing.StreamRecorder) processor).outputSurfaces.remove(output);
        } else {
            ((app.render.Flag) processor).outputSurfaces.remove(output);
        }
    }
}
