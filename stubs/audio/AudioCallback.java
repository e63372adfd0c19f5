// Stand-in for CameraX video's audio source callback.
package audio;

public class AudioCallback {
    public AudioSource source;
}
