/*
 * Tests TaskDispatcher, which runs one numbered action against a target object and an argument.
 * Each test calls run with a chosen id and checks the target's state or the values recorded in
 * got. The actions covered include delivering capture results and errors, adding and removing
 * LiveData observers, releasing on the last owner, terminating surfaces, handing over providers,
 * relaying results and events, and registering GL input and output surfaces. Executors are set to
 * Runnable::run so the work finishes before the assertions.
 */
package app.camera2;

import static org.junit.Assert.*;

import android.graphics.*;
import android.os.*;
import android.util.Size;
import android.view.Surface;
import app.camera.*;
import app.cameraimpl.*;
import app.components.*;
import app.futures.ResultObservable;
import app.processing.*;
import app.render.*;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
    /**
     * Records, in order, every value or error that the callbacks receive. JUnit makes a new test
     * instance for each test, so each test starts with an empty list.
     */
    final List<Object> got = new ArrayList<>();

    static void run(int id, Object target, Object argument) {
        new TaskDispatcher(id, target, argument).run();
    }

    /**
     * Returns a ValueCallback that puts each value or error into got, so the dispatched actions
     * can be checked by order.
     */
    ValueCallback callback() {
        return new ValueCallback() {
            public void onValue(Object value) { got.add(value); }
            public void onError(Exception error) { got.add(error); }
        };
    }

    @Test
    public void finalImageOnlyAfterCaptureCompletion() {
        CaptureSession s = new CaptureSession();
        // Runs callbacks synchronously on the test thread.
        s.executor = Runnable::run;
        s.callback = new ImageCallback() {
            public void onCaptureSuccess(ImageProxy image) { got.add(image); }
            public void onError(app.emoji.EmojiLoader error) { got.add(error); }
            public void onPostviewBitmapAvailable(Bitmap bitmap) { got.add(bitmap); }
        };
        PendingCapture pending = new PendingCapture(s);
        CaptureRequest request = new CaptureRequest(new CaptureBundle(List.of()), s, pending, null, 1);
        ImageProxy image = new ImageProxy() {};
        // Action 1 delivers the final image only after the capture has completed; before that it
        // throws with this message and delivers nothing.
        assertEquals("onImageCaptured() must be called before onFinalResult()", assertThrows(IllegalStateException.class, () -> run(1, request, image)).getMessage());
        // Completing the capture first lets the same call pass and marks the pending capture
        // completed.
        pending.captureCompletion.set(null);
        run(1, request, image);
        assertTrue(pending.completed);
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        run(0, request, bitmap);
        // Once aborted, later image and bitmap deliveries are expected to be dropped, which is why
        // got holds only one of each.
        pending.aborted = true;
        run(1, request, image);
        run(0, request, bitmap);
        app.emoji.EmojiLoader error = new app.emoji.EmojiLoader("failed");
        // Action 4 passes the error to the session's callback.
        run(4, s, error);
        assertEquals(List.of(image, bitmap, error), got);
        s.callback = null;
        // With no callback set, action 3 throws instead of delivering.
        assertThrows(IllegalStateException.class, () -> run(3, s, image));
    }

    @Test
    public void observersCurrentValueAndMediatorSource() throws Exception {
        LiveDataHost host = new LiveDataHost();
        app.cameraimpl.Observer observer = new app.cameraimpl.Observer() {};
        // Action 6 adds the observer to the host, and action 5 goes through a LiveDataOwner
        // wrapping the same host to remove it again.
        run(6, host, observer);
        assertTrue(host.observers.contains(observer));
        run(5, new LiveDataOwner(host), observer);
        assertTrue(host.observers.isEmpty());

        FlutterPluginBridge bridge = new FlutterPluginBridge(12);
        ResultObservable empty = new ResultObservable();
        // While the bridge has no value yet, action 10 fails the observable with the message
        // checked below, and action 12 delivers nothing to the callback.
        run(10, bridge, empty);
        run(12, bridge, callback());
        assertEquals("Observable has not yet been initialized with a value.", assertThrows(ExecutionException.class, () -> empty.get()).getCause().getMessage());
        assertTrue(got.isEmpty());
        ((androidx.lifecycle.MutableLiveData) bridge.firstSlot).setValue(new LiveValue(7));
        ResultObservable current = new ResultObservable();
        // After the slot holds LiveValue(7), action 10 completes with the unwrapped 7; action 12
        // then delivers 7, and action 8 delivers 8 from its own LiveValue.
        run(10, bridge, current);
        assertEquals(7, current.get());
        run(12, bridge, callback());
        run(8, new FutureHandler(new LiveValue(8)), callback());
        assertEquals(List.of(7, 8), got);
        app.support.LiveSource mediator = new app.support.LiveSource();
        // A nonzero active count makes the mediator active, so values set on an added source reach
        // it at once.
        mediator.activeCount = 1;
        androidx.lifecycle.LiveData source = new androidx.lifecycle.LiveData();
        run(14, mediator, source);
        source.setValue("v");
        assertEquals("v", mediator.getValue());
        // Adding the same source a second time is refused, and the source count stays at 1.
        assertThrows(IllegalArgumentException.class, () -> run(14, mediator, source));
        assertEquals(1, mediator.sources.size);
        assertEquals("source cannot be null", assertThrows(NullPointerException.class, () -> run(14, mediator, null)).getMessage());
    }

    @Test
    public void releaseWhenLastOwnerLeavesAndSurfaceTermination() {
        CameraControl control = new CameraControl();
        Object first = new LiveDataOwner(null), second = new LiveDataOwner(null);
        control.owners.addAll(List.of(first, second));
        control.releaseCompleter = new ResultObservable();
        Future release = control.releaseCompleter;
        // Removing only the first of two owners leaves the release pending.
        run(7, control, first);
        assertFalse(release.isDone());
        run(7, control, second);
        // Once the last owner leaves, the release completes and the completer field is cleared.
        assertTrue(release.isDone());
        assertNull(control.releaseCompleter);
        DeferrableSurface surface = new DeferrableSurface();
        // The used count is static and shared, so the test reads a baseline instead of assuming
        // zero.
        int used = DeferrableSurface.usedCount.get();
        surface.terminationFuture.set(null);
        // After a normal termination, action 9 lowers the shared used count by one.
        run(9, surface, "trace");
        assertEquals(used - 1, DeferrableSurface.usedCount.get());
        DeferrableSurface failed = new DeferrableSurface();
        failed.terminationFuture.setException(new RuntimeException("x"));
        // A termination that failed makes action 9 throw, with the surface's state in the message,
        // and the used count goes back to the baseline.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> run(9, failed, "trace"));
        assertEquals("DeferrableSurface " + failed + " [closed: false, use_count: 0] terminated with unexpected exception.", e.getMessage());
        assertEquals(used, DeferrableSurface.usedCount.get());
    }

    @Test
    public void providersAndCallableIntoFuture() throws Exception {
        ProvideSlot slot = new ProvideSlot();
        List<Object> handed = new ArrayList<>();
        slot.handler = handed::add;
        app.providers.Completer provider = () -> 1;
        // The first provider is handed to the handler. A second one throws and leaves the first
        // one in place.
        run(16, slot, provider);
        assertEquals(List.of(provider), handed);
        assertThrows(IllegalStateException.class, () -> run(16, slot, (app.providers.Completer) () -> 2));
        assertSame(provider, slot.provider);
        ProviderList list = new ProviderList();
        // While resolvedValues is null, the provider is kept as pending. Once the list exists, its
        // value (1) is appended instead.
        run(17, list, provider);
        assertTrue(list.pendingProviders.contains(provider));
        list.resolvedValues = new ArrayList();
        run(17, list, provider);
        assertEquals(List.of(1), list.resolvedValues);
        Deferrable ok = new Deferrable(), bad = new Deferrable();
        // Action 19 runs the callable and puts its result (5) or its thrown exception into the
        // Deferrable's future.
        run(19, (Callable) () -> 5, ok);
        assertEquals(5, ok.result.get());
        run(19, (Callable) () -> { throw new java.io.IOException("io"); }, bad);
        assertEquals("io", assertThrows(ExecutionException.class, () -> bad.result.get()).getCause().getMessage());
    }

    @Test
    public void relaysReachTargets() {
        CountDownLatch latch = new CountDownLatch(1);
        // The task's exception reaches the caller, but the latch is counted down anyway.
        assertThrows(RuntimeException.class, () -> run(15, (app.session.LatchedTask) () -> { throw new RuntimeException(); }, latch));
        assertEquals(0, latch.getCount());
        ResultObservable completer = new ResultObservable();
        Future future = new app.futures.ResolvableFuture();
        // Action 20 completes the completer and cancels the future.
        run(20, completer, future);
        assertTrue(completer.isDone() && future.isCancelled());
        app.channels.EventSink engine = new app.channels.EventSink(null) {
            public void success(Object event) { got.add(event); }
        };
        new app.channels.EventSink(engine).success("e");
        // Runs the tasks queued on the main looper, so that "e" is in got before the check.
        ShadowLooper.idleMainLooper();
        run(23, (app.text.TypefaceListener) got::add, Typeface.DEFAULT);
        assertEquals(List.of("e", Typeface.DEFAULT), got);
    }

    @Test
    public void outputSurfaceRegisteredAndClosed() {
        TextureConfig config = new TextureConfig();
        StreamRecorder recorder = new StreamRecorder(config, Runnable::run, null);
        Surface surface = new Surface(new SurfaceTexture(1));
        OutputSurface output = new OutputSurface(surface);
        // Action 25 adds the output's Surface to the config and maps the output to it in the
        // recorder.
        run(25, recorder, output);
        assertEquals(List.of(surface), config.outputSurfaces);
        assertSame(surface, recorder.outputSurfaces.get(output));
        // Running the output's close listener marks the output closed and removes it from the
        // recorder's map.
        run(27, output, output.closeListener);
        assertTrue(output.closed && recorder.outputSurfaces.isEmpty());
        Flag dual = new Flag(new RenderConfig(), Runnable::run, null);
        run(-1, dual, output);
        assertSame(surface, dual.outputSurfaces.get(output));
    }

    @Test
    public void inputSurfaceProvidedOnGlThread() {
        TextureConfig config = new TextureConfig();
        StreamRecorder recorder = new StreamRecorder(config, Runnable::run, new Handler(Looper.getMainLooper()));
        SurfaceRequest request = new SurfaceRequest(new Size(1920, 1080), false);
        // Before the config is initialized, action 26 throws, yet inputCount has already risen to
        // 1.
        assertThrows(IllegalStateException.class, () -> run(26, recorder, request));
        assertEquals(1, recorder.inputCount);
        config.initialized.set(true);
        // Marks the test thread as the GL thread, so the next call can provide the input surface
        // on it.
        config.glThread = Thread.currentThread();
        run(26, recorder, request);
        assertTrue(request.surface.isValid());
        assertEquals(2, recorder.inputCount);
        RenderConfig renderConfig = new RenderConfig();
        renderConfig.initialized.set(true);
        renderConfig.glThread = Thread.currentThread();
        Flag dual = new Flag(renderConfig, Runnable::run, null);
        // For this request, only the secondary texture is created, and the primary one stays null.
        run(28, dual, new SurfaceRequest(new Size(640, 480), true));
        assertNotNull(dual.secondaryTexture);
        assertNull(dual.primaryTexture);
    }
}
