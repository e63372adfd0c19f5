// Stand-in for CameraX video's AudioSource (state as an unboxed enum: 1 configured, 2 started, 3 released).
package audio;

public class AudioSource {
    public int state = 1;
    public boolean changed;
    public boolean sending;

    public void setState(int state) {
        this.state = state;
    }

    public void refresh() {
        sending = state == 2;
    }

    public void applyChange() {
        changed = false;
        refresh();
    }
}
