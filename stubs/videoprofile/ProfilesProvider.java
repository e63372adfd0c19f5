// Stands in for CameraX's EncoderProfilesProvider.
package videoprofile;

public interface ProfilesProvider {
    boolean hasProfile(int quality);

    ProfilesProxy getProfile(int quality);
}
