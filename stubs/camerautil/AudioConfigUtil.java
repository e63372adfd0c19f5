// Stands in for CameraX's AudioConfigUtil.
package camerautil;

import android.util.Range;
import android.util.Rational;

public class AudioConfigUtil {
    // -1 leaves the source open: the camcorder microphone (5) is used.
    public static int resolveAudioSource(audio.AudioSpecInfo spec) {
        return spec.source == -1 ? 5 : spec.source;
    }

    // -1 leaves the format open: 16-bit PCM (2) is used.
    public static int resolveAudioSourceFormat(audio.AudioSpecInfo spec) {
        return spec.sourceFormat == -1 ? 2 : spec.sourceFormat;
    }

    // The capture rate is the target scaled by captureToEncode and kept in range; the encode rate scales it back.
    public static pairs.SampleRatePair resolveSampleRates(Range range, int targetRate, int channels, int format,
            Rational captureToEncode) {
        int capture = captureToEncode == null ? targetRate
                : (int) ((long) targetRate * captureToEncode.getNumerator() / captureToEncode.getDenominator());
        capture = (Integer) range.clamp(capture);
        int encode = captureToEncode == null ? capture
                : (int) ((long) capture * captureToEncode.getDenominator() / captureToEncode.getNumerator());
        return new pairs.SampleRatePair(capture, encode);
    }
}
