// Stand-in for CameraX SessionConfig's error listener.
package g0;

public interface h2_2 {
    void a(j2_2 config);
}
