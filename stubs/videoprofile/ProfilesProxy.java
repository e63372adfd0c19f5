// Stands in for CameraX's EncoderProfilesProxy.
package videoprofile;

import java.util.List;

/**
 * Has no equals or hashCode, so equal fields compare unequal, unlike CameraX's AutoValue proxy.
 */
public class ProfilesProxy {
    public final int durationSeconds;
    public final int fileFormat;
    public final List audioProfiles;
    public final List videoProfiles;

    public ProfilesProxy(int durationSeconds, int fileFormat, List audioProfiles, List videoProfiles) {
        this.durationSeconds = durationSeconds;
        this.fileFormat = fileFormat;
        this.audioProfiles = audioProfiles;
        this.videoProfiles = videoProfiles;
    }

    public int getDefaultDurationSeconds() {
        return durationSeconds;
    }

    public int getRecommendedFileFormat() {
        return fileFormat;
    }

    public List getAudioProfiles() {
        return audioProfiles;
    }

    public List getVideoProfiles() {
        return videoProfiles;
    }
}
