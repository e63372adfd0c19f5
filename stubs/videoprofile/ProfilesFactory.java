// Stands in for CameraX's ImmutableEncoderProfilesProxy.create.
package videoprofile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProfilesFactory {
    public static ProfilesProxy create(int durationSeconds, int fileFormat, List audio, List video) {
        return new ProfilesProxy(durationSeconds, fileFormat, Collections.unmodifiableList(new ArrayList(audio)),
                Collections.unmodifiableList(new ArrayList(video)));
    }
}
