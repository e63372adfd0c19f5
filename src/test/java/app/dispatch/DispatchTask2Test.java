/*
 * Tests DispatchTask2, whose onError runs one of several actions chosen by id. Id 0 recovers an
 * ImageCapture after a session error, id 2 passes an error to each listener of a session config
 * builder, and id 3 rebuilds a metering session config. Each test sets up stub state, calls
 * onError, and checks the stub fields or the log.
 */
package app.dispatch;

import static org.junit.Assert.*;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.camera2.internal.MeteringRepeatingCheck;
import androidx.camera.camera2.internal.MeteringRepeatingSession;
import androidx.camera.core.imagecapture.RequestWithCallback;
import androidx.camera.core.impl.SessionConfig;
import app.camera.DispatchTask2;
import app.camera.ImageCapture;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class DispatchTask2Test {
    final List<Object> log = new ArrayList<>();

    @Test
    public void captureRecoveryAbortsUnfinishedRequestAndRebuildsSession() {
        ImageCapture uc = new ImageCapture();
        uc.camera = new Object();
        uc.currentConfig = new androidx.camera.core.impl.ImageCaptureConfig();
        uc.attachedStreamSpec = new androidx.camera.core.impl.StreamSpec();
        RequestWithCallback req = new RequestWithCallback();
        req.takePictureRequest = "req";
        req.retryControl = uc.takePictureManager;
        req.captureCompleter = e -> log.add(e.code + e.getMessage());
        req.completeCompleter = r -> log.add(r);
        uc.takePictureManager.capturingRequest = req;
        // Because the in-flight request has not completed, it is aborted: its capture future is
        // cancelled and the error code 3 with its message is reported. It is then handed back
        // through retryControl and issued again, the manager is left unpaused, and a new session
        // config is built.
        new DispatchTask2(0, uc).onError(null);
        assertTrue(req.isAborted);
        assertTrue(req.captureRequestFuture.isCancelled());
        assertEquals(List.of("3The request is aborted silently and retried."), log.subList(0, 1));
        assertNull(log.get(1));
        assertEquals("req", uc.takePictureManager.issued);
        assertFalse(uc.takePictureManager.paused);
        assertEquals(1, uc.sessionConfigs.size());
        // The rebuilt session is given a DispatchTask2 that targets the same use case, so later
        // errors go through this recovery again.
        assertSame(uc, ((DispatchTask2) uc.session.errorListeners.get(0)).target);

        RequestWithCallback done = new RequestWithCallback();
        done.completeFuture.set(null);
        uc.takePictureManager.capturingRequest = done;
        // This request has already completed, so the repeated error leaves it not aborted.
        uc.session.errorListeners.get(0).onError(uc.session);
        assertFalse(done.isAborted);
    }

    @Test
    public void fanOutReachesListenersPresentAtStart() {
        SessionConfig.Builder fan = new SessionConfig.Builder();
        SessionConfig ev = new SessionConfig(null);
        // This listener adds another listener during dispatch. The log is expected to get only the
        // two original deliveries, with no "late".
        fan.errorListeners.add(c -> { log.add(c); fan.errorListeners.add(x -> log.add("late")); });
        fan.errorListeners.add(log::add);
        new DispatchTask2(2, fan).onError(ev);
        assertEquals(List.of(ev, ev), log);
    }

    @Test
    public void meteringResetPostsOnlyWhenAttached() {
        Camera2CameraImpl cam = new Camera2CameraImpl();
        cam.executor = Runnable::run;
        MeteringRepeatingSession mr = new MeteringRepeatingSession();
        cam.meteringRepeatingSession = mr;
        mr.surfaceResetCallback = new MeteringRepeatingCheck(cam, 4);
        // The session config is rebuilt, but nothing is put into attached while the metering
        // session is not attached.
        new DispatchTask2(3, mr).onError(null);
        assertNotNull(mr.sessionConfig);
        assertTrue(cam.attached.isEmpty());
        cam.attached.put(Camera2CameraImpl.getMeteringRepeatingId(mr), null);
        new DispatchTask2(3, mr).onError(null);
        // Once an entry exists under the metering id, the rebuilt config replaces it.
        assertSame(mr.sessionConfig, cam.attached.get(Camera2CameraImpl.getMeteringRepeatingId(mr)));
    }
}
