// Stands in for CameraX's AudioSpec.
package audio;

import android.util.Range;

public class AudioSpecInfo {
    public final int source;
    public final int sourceFormat;
    public final int channelCount;
    public final Range sampleRateRange;

    public AudioSpecInfo(int source, int sourceFormat, int channelCount, Range sampleRateRange) {
        this.source = source;
        this.sourceFormat = sourceFormat;
        this.channelCount = channelCount;
        this.sampleRateRange = sampleRateRange;
    }
}
