package app.camera;

/** Image capture pipeline; channel is its pipeline.AsyncChannelLock. */
public class ImageBufferProcessor {
    public Object channel;
}
