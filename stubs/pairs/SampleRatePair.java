// Stands in for CameraX's capture / encode sample rate pair.
package pairs;

public class SampleRatePair {
    public final int captureRate;
    public final int encodeRate;

    public SampleRatePair(int captureRate, int encodeRate) {
        this.captureRate = captureRate;
        this.encodeRate = encodeRate;
    }
}
