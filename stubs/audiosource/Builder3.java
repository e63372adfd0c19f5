// Stands in for CameraX's AudioSettings.Builder.
package audiosource;

public class Builder3 {
    public Integer audioSource;
    public Integer captureSampleRate;
    public Integer encodeSampleRate;
    public Integer channelCount;
    public Integer audioFormat;

    public Object build() {
        // Unlike CameraX's builder, an unset field fails here with NullPointerException on
        // unboxing.
        if (audioSource == -1 || captureSampleRate == -1 || encodeSampleRate == -1 || channelCount == -1
                || audioFormat == -1) {
            throw new IllegalStateException("Missing required audio settings");
        }
        return new AudioSourceSettings(audioSource, captureSampleRate, encodeSampleRate, channelCount, audioFormat);
    }
}
