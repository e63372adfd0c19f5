// Stands in for CameraX's AudioProfileProxy.
package videoprofile;

/**
 * Keeps only channels and sample rate, while CameraX's AudioProfileProxy also carries codec and
 * bitrate.
 */
public class AudioProfileInfo {
    public final int channels;
    public final int sampleRate;

    public AudioProfileInfo(int channels, int sampleRate) {
        this.channels = channels;
        this.sampleRate = sampleRate;
    }
}
