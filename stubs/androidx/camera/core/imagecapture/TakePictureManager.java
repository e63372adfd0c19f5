// Stand-in for CameraX TakePictureManager: paused, capturingRequest the request in flight.
package androidx.camera.core.imagecapture;

import java.util.ArrayDeque;

public class TakePictureManager {
    public boolean paused;
    public RequestWithCallback capturingRequest;
    public final ArrayDeque<Object> queue = new ArrayDeque<>();
    public Object issued;

    /** Issues the next queued request unless paused or one is in flight. */
    public void issueNextRequest() {
        if (!paused && capturingRequest == null && !queue.isEmpty()) {
            issued = queue.poll();
        }
    }

    /** Takes an aborted request back for a retry. */
    public void retryRequest(Object request) {
        capturingRequest = null;
        queue.addFirst(request);
    }
}
