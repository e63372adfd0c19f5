/*
 * Unit tests run under Robolectric for several camera helpers: point-to-metering conversion across
 * lens facings and sensor rotations, an image reader wrapper that defers closing, close-listener
 * modes, capture request fields, and the equality and constant rules of state and retry value
 * objects. Each test builds its inputs in place with fakes or anonymous implementations, then
 * checks the results and the recorded call order.
 */
package app.camera;

import static org.junit.Assert.*;

import android.view.Surface;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.ImageReaderProxy;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplay;

@RunWith(RobolectricTestRunner.class)
public class CameraPartsTest {
    /**
     * Builds a fake camera info with the given lens facing and sensor rotation, then maps point
     * (200, 100) through a PointConverter on the default Robolectric display and returns the
     * mapped x and y. A negative rotation makes the fake throw IllegalStateException instead of
     * returning a value.
     */
    float[] map(int facing, int rotation) {
        CameraInfoInternal info = new CameraInfoInternal() {
            public int getLensFacing() { return facing; }
            public int getSensorRotationDegrees(int r) { if (rotation < 0) throw new IllegalStateException(); return rotation; }
        };
        // 200 / 1000 = .2 and 100 / 500 = .2, so an unrotated mapping gives (.2, .2); rotated
        // cases mirror one or both coordinates to 1 - .2 = .8.
        MeteringPoint p = new PointConverter(ShadowDisplay.getDefaultDisplay(), info, 1000, 500).mapPoint(200, 100, 0);
        return new float[] {p.x, p.y};
    }

    @Test
    public void pointConverterRotations() {
        // The last case (rotation -1) makes the fake throw, and it still expects (.2, .2), the
        // same as rotation 0. Facing 0 with rotation 90 also expects the unrotated pair.
        int[][] cases = {{1, 90}, {1, 0}, {1, 180}, {1, 270}, {0, 90}, {1, -1}};
        float[][] expected = {{.2f, .8f}, {.2f, .2f}, {.8f, .8f}, {.8f, .2f}, {.2f, .2f}, {.2f, .2f}};
        for (int i = 0; i < 6; i++) assertArrayEquals(expected[i], map(cases[i][0], cases[i][1]), 1e-6f);
    }

    @Test
    public void readerCountsImagesAndClosesAfterLast() {
        List<Object> calls = new ArrayList<>();
        // The image's close only logs, so the call order in calls shows exactly when the wrapper
        // closes the image and when it closes the delegate.
        ReaderImage image = () -> calls.add("image closed");
        ImageReaderProxy delegate = new ImageReaderProxy() {
            final Surface surface = new Surface(new android.graphics.SurfaceTexture(0));
            public ReaderImage acquireNextImage() { return null; }
            public ReaderImage acquireLatestImage() { return image; }
            public int z() { return 0; } public int m() { return 0; }
            public int getHeight() { return 0; } public int getWidth() { return 0; }
            public void close() { calls.add("closed"); }
            public Surface getSurface() { return surface; }
            public void clearOnImageAvailableListener() { calls.add("o"); }
            // Calls the listener at once with the delegate, which lets the test check whether the
            // wrapper passes itself or the delegate on.
            public void setOnImageAvailableListener(OnImageAvailableListener l, java.util.concurrent.Executor e) { l.onImageAvailable(this); }
        };
        SynchronizedImageReader reader = new SynchronizedImageReader(delegate);
        // The delegate returns null here, and the wrapper is expected to pass null through without
        // counting it.
        assertNull(reader.acquireNextImage());
        ReaderImage wrapped = reader.acquireLatestImage();
        assertEquals(1, reader.acquiredCount);
        reader.setOnImageAvailableListener(r -> calls.add(r == reader ? "wrapper" : "delegate"), null);
        // One image is still open, so only the listener is cleared ("o") and the delegate stays
        // open.
        reader.closeDeferred();
        assertEquals(List.of("wrapper", "o"), calls);
        wrapped.close();
        // The second close must do nothing: the log gains one "image closed", and closing the last
        // image then closes the delegate.
        wrapped.close();
        assertEquals(List.of("wrapper", "o", "image closed", "closed"), calls);
        assertFalse(reader.surface.isValid());

        ImageSink sink = new ImageSink();
        List<Runnable> queued = new ArrayList<>();
        ImageAvailableListener listener = new ImageAvailableListener(sink, queued::add, calls::add);
        // With the sink open, the first notification queues one task through queued::add.
        listener.onImageAvailable(null);
        sink.closed = true;
        // The sink is now closed, so this notification queues nothing and the count stays 1.
        listener.onImageAvailable(null);
        assertEquals(1, queued.size());
        queued.get(0).run();
        // The task queued before closing still runs and hands the sink on, landing after the four
        // earlier entries at index 4.
        assertSame(sink, calls.get(4));
    }

    @Test
    public void guardedCloseModesAndCaptureRequest() {
        int[] runs = new int[2];
        GuardedCloseable once = new GuardedCloseable(null), each = new GuardedCloseable(null, null);
        once.addCloseListener(() -> runs[0]++);
        each.addCloseListener(() -> runs[1]++);
        // Each object is closed twice. The one-argument constructor runs its listener once, and
        // the two-argument one runs it on every close, giving {1, 2}.
        for (int i = 0; i < 2; i++) { once.close(); each.close(); }
        assertArrayEquals(new int[] {1, 2}, runs);

        app.camera2.CaptureSession session = new app.camera2.CaptureSession();
        session.rotation = 90;
        CaptureBundle bundle = new CaptureBundle(List.of(new app.cameraimpl.ConfigStage() {}, new app.cameraimpl.ConfigStage() {}));
        // The request copies its rotation from the session, records one stage id (0) for each of
        // the two stages, and uses the bundle's hashCode as a string id.
        app.camera2.CaptureRequest request = new app.camera2.CaptureRequest(bundle, session, null, null, 4);
        assertEquals(90, request.rotation);
        assertEquals(List.of(0, 0), request.stageIds);
        assertEquals(String.valueOf(bundle.hashCode()), request.bundleId);
    }

    @Test
    public void valueObjectsAndPolicies() {
        CameraStateError error = new CameraStateError();
        CameraState open = new CameraState(3, error);
        // Equality and hashCode depend on both the type code and the error, as the three
        // comparisons show.
        assertEquals(open, new CameraState(3, error));
        assertNotEquals(open, new CameraState(3, null));
        assertNotEquals(open, new CameraState(2, error));
        assertEquals(new CameraState(3, error).hashCode(), open.hashCode());
        assertEquals("CameraState{type=OPEN, error=null}", new CameraState(3, null).toString());
        // Type code 0 is rejected with a NullPointerException, while code 3 prints as OPEN.
        assertEquals("Null type", assertThrows(NullPointerException.class, () -> new CameraState(0, null)).getMessage());
        assertTrue(RetryPolicy.DELAYED.shouldRetry && RetryPolicy.DELAYED.delayMillis == 500);
        assertTrue(RetryPolicy.COMPLETE_WITHOUT_FAILURE.completeWithoutFailure && !RetryPolicy.COMPLETE_WITHOUT_FAILURE.shouldRetry);
        // This flag combination is refused by the constructor.
        assertThrows(IllegalArgumentException.class, () -> new RetryPolicy(0, true, true));
        assertTrue(BackoffStrategy.initialized);
        assertEquals(6000, BackoffStrategy.DEFAULT_POLICY.timeoutMillis);
    }
}
