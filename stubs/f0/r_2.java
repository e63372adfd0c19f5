// Stand-in for CameraX TakePictureManager: q_2 paused, o the request in flight.
package f0;

import java.util.ArrayDeque;

public class r_2 {
    public boolean q_2;
    public p_2 o;
    public final ArrayDeque<Object> queue = new ArrayDeque<>();
    public Object issued;

    /** Issues the next queued request unless paused or one is in flight. */
    public void c() {
        if (!q_2 && o == null && !queue.isEmpty()) {
            issued = queue.poll();
        }
    }

    /** Takes an aborted request back for a retry. */
    public void d(Object request) {
        o = null;
        queue.addFirst(request);
    }
}
