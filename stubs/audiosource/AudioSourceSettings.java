// Stands in for CameraX's AudioSettings.
package audiosource;

import java.util.Arrays;
import java.util.List;

public class AudioSourceSettings {
    public static final List SUPPORTED = Arrays.asList(8000, 11025, 16000, 22050, 44100, 48000);
    public final int audioSource;
    public final int captureSampleRate;
    public final int encodeSampleRate;
    public final int channelCount;
    public final int audioFormat;

    public AudioSourceSettings(int audioSource, int captureSampleRate, int encodeSampleRate, int channelCount,
            int audioFormat) {
        this.audioSource = audioSource;
        this.captureSampleRate = captureSampleRate;
        this.encodeSampleRate = encodeSampleRate;
        this.channelCount = channelCount;
        this.audioFormat = audioFormat;
    }
}
