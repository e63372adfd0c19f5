/*
 * Runs DispatchTask directly on the test thread and checks what each selected job does to its
 * target. A DispatchTask is built from an integer selector (once, a map entry) and a target.
 * Targets are set up through their public fields, and effects are read back from those fields or
 * from the shared log list. Jobs that post to the main looper are followed by
 * ShadowLooper.idleMainLooper before asserting. JUnit makes a new instance per test, so log starts
 * empty in each.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import androidx.lifecycle.Lifecycle.Event;
import app.camera.*;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class DispatchTaskTest {
    /**
     * Tests compare it to whole lists, so one extra or missing callback run fails them.
     */
    final List<Object> log = new ArrayList<>();

    @Test
    public void pendingCallHandledOnceUnderLock() {
        SessionCore core = new SessionCore();
        core.scheduled = new Object();
        // Logs whether the running thread holds core.lock, so the single true shows the call ran
        // inside it.
        core.pending = new PendingCall(() -> log.add(Thread.holdsLock(core.lock)));
        new DispatchTask(0, core).run();
        // pending is already cleared, so this run must call nothing.
        new DispatchTask(0, core).run();
        assertEquals(List.of(true), log);
        assertNull(core.pending);
        assertNull(core.scheduled);
    }

    @Test
    public void serialExecutorRunsOneItemPerTaskInOrderAndDrainsAfterThrow() {
        ArrayDeque<Runnable> posted = new ArrayDeque<>();
        // Each hand-off only queues a Runnable here; the test decides when it runs.
        executors.SerialExecutor ex = new executors.SerialExecutor(posted::add);
        ex.execute(() -> log.add("a"));
        ex.execute(() -> { throw new IllegalStateException(); });
        ex.execute(() -> log.add("c"));
        // One posted task runs one item, though three were queued.
        posted.poll().run();
        assertEquals(List.of("a"), log);
        assertThrows(IllegalStateException.class, () -> posted.poll().run());
        while (!posted.isEmpty()) posted.poll().run();
        // c still runs, so a throwing item does not block the next hand-off.
        assertEquals(List.of("a", "c"), log);
        // With running forced true, selector 20 must leave d unrun.
        ex.running.set(true);
        ex.queue.add(() -> log.add("d"));
        new DispatchTask(20, ex).run();
        assertEquals(2, log.size());
    }

    @Test
    public void audioAndCameraStateJobs() {
        audio.AudioSource src = new audio.AudioSource();
        // Selector 2 moves state 2 to 1 and clears sending; in state 3 it keeps the state and only
        // logs.
        src.state = 2;
        src.sending = true;
        new DispatchTask(2, src).run();
        assertEquals(1, src.state);
        assertFalse(src.sending);
        src.state = 3;
        new DispatchTask(2, src).run();
        assertEquals(3, src.state);
        assertEquals("AudioSource is released. Calling stop() is a no-op.", ShadowLog.getLogsForTag("AudioSource").get(0).msg);
        audio.AudioCallback cb = new audio.AudioCallback();
        cb.source = src;
        src.state = 1;
        // Selector 4 sets changed in state 1; in state 2 it clears changed and sets sending.
        new DispatchTask(4, cb).run();
        assertTrue(src.changed);
        src.state = 2;
        new DispatchTask(4, cb).run();
        assertFalse(src.changed);
        assertTrue(src.sending);

        app.camera2.PendingCapture pc = new app.camera2.PendingCapture(null);
        pipeline.AsyncChannelLock ch = new pipeline.AsyncChannelLock();
        ImageBufferProcessor proc = new ImageBufferProcessor();
        proc.channel = ch;
        // No current request yet: this first run must not throw.
        new DispatchTask(11, proc).run();
        ch.current = new app.camera2.CaptureRequest(new CaptureBundle(new ArrayList()), new app.camera2.CaptureSession(), pc, null, 1);
        // Only an uncompleted capture is aborted.
        pc.completed = true;
        new DispatchTask(11, proc).run();
        assertFalse(pc.aborted);
        pc.completed = false;
        new DispatchTask(11, proc).run();
        assertTrue(pc.aborted);

        pipeline.PlayerWrapper w = new pipeline.PlayerWrapper();
        pipeline.CameraCallback cc = new pipeline.CameraCallback();
        w.camera = new pipeline.CameraImpl();
        cc.owner = w.camera;
        // Selector 14 turns 4 and 5 into 3 and keeps 6 and 10; selector 15 keeps 4 to 6 and turns
        // 10 into 3.
        for (int s : new int[] {4, 5, 6, 10}) {
            w.camera.state = s;
            new DispatchTask(14, w).run();
            log.add(w.camera.state);
            // Reset so the callback job starts from s, not the wrapper's result.
            w.camera.state = s;
            new DispatchTask(15, cc).run();
            log.add(w.camera.state);
        }
        assertEquals(List.of(3, 4, 3, 5, 6, 6, 10, 3), log);
    }

    @Test
    public void lifecycleAndSavedStateJobs() {
        androidx.lifecycle.ProcessLifecycleOwner o = new androidx.lifecycle.ProcessLifecycleOwner();
        o.pauseSent = o.stopSent = false;
        o.registry.handleLifecycleEvent(Event.ON_RESUME);
        o.registry.addObserver((androidx.lifecycle.LifecycleEventObserver) (owner, event) -> log.add(event));
        // Clearing after addObserver drops any events delivered on joining, so only the job's
        // events are checked.
        log.clear();
        new DispatchTask(5, o).run();
        // Over both runs the observer must get one ON_PAUSE then one ON_STOP, and stopSent ends
        // true.
        o.resumedCounter = 1;
        o.pauseSent = false;
        new DispatchTask(5, o).run();
        assertEquals(List.of(Event.ON_PAUSE, Event.ON_STOP), log);
        assertTrue(o.stopSent);

        activity.PostedRunnable p = new activity.PostedRunnable(() -> log.add("p"));
        // Two runs, one execution: p is logged once and task ends null.
        new DispatchTask(6, p).run();
        new DispatchTask(6, p).run();
        assertNull(p.task);

        saved.StateHolder h = new saved.StateHolder();
        h.registry = new saved.StateRegistry();
        h.savedState = new Bundle();
        h.savedState.putString("k", "v");
        // Selector 22 moves the bundle into the registry's store and clears savedState.
        new DispatchTask(22, h).run();
        assertNull(h.savedState);
        assertEquals("v", h.registry.store.state.getString("k"));

        Scheduler.queue.add(() -> log.add("s"));
        saved.IteratorHolder it = new saved.IteratorHolder();
        it.items = List.of();
        // Empty items leave the queued runnable unrun; with one item it runs, adding s.
        new DispatchTask(23, it).run();
        assertEquals(3, log.size());
        it.items = List.of(1);
        new DispatchTask(23, it).run();
        assertEquals(List.of(Event.ON_PAUSE, Event.ON_STOP, "p", "s"), log);
    }

    @Test
    public void activityRecreatedUnlessFinishing() {
        ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).setup();
        Activity a = c.get();
        // After idling, the controller holds a new, recreated instance; a finishing activity is
        // kept as it is.
        new DispatchTask(21, a).run();
        ShadowLooper.idleMainLooper();
        assertNotSame(a, c.get());
        Activity b = c.get();
        b.finish();
        new DispatchTask(21, b).run();
        ShadowLooper.idleMainLooper();
        assertSame(b, c.get());
    }

    @Test
    public void emojiFontLoad() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        File f = new File(ctx.getCacheDir(), "e.ttf");
        // A 60-byte font file for the loader; only the 7 written last is checked later.
        ByteBuffer b = ByteBuffer.allocate(60);
        b.putInt(0x10000).putShort((short) 1).putShort((short) 0).putInt(0);
        b.putInt(0x6D657461).putInt(0).putInt(28).putInt(32);
        b.putInt(1).putInt(0).putInt(0).putInt(1).putInt(0x456D6A69).putInt(28).putInt(4).putInt(Integer.reverseBytes(7));
        Files.write(f.toPath(), b.array());
        loading.LoadCallback cb = new loading.LoadCallback() {
            public void onLoaded(support.EmojiMetadataRepo r) { log.add(r); }
            public void onFailed(Throwable t) { log.add(t.getMessage()); }
        };
        // Code 0 must load and code 1 must fail, in that order in the log.
        for (int code : new int[] {0, 1}) {
            emoji.FontMetadataLoader l = new emoji.FontMetadataLoader(ctx,
                    new fontrequest.EmojiLoader(new fontdata.FontInfo(Uri.fromFile(f), code)));
            // Runnable::run keeps loading on this thread, so the callback fires before the next
            // line.
            l.load(cb, Runnable::run);
            assertNull(l.callback);
        }
        support.EmojiMetadataRepo repo = (support.EmojiMetadataRepo) log.get(0);
        assertNotNull(repo.typeface);
        assertEquals(7, repo.metadataList.getInt(0));
        assertEquals("fetchFonts result is not OK. (1)", log.get(1));
    }

    @Test
    public void messagingOneCallFlagAndCancelAllJobs() {
        com.google.firebase.messaging.FirebaseMessaging fm = new com.google.firebase.messaging.FirebaseMessaging();
        support.EmojiHolder key = new support.EmojiHolder();
        key.platform = new engine.TargetPlatform();
        key.platform.messaging = fm;
        // A map entry selects the messaging job; sync starts only once the key's platform is
        // enabled, even with a null value.
        Map.Entry e = new AbstractMap.SimpleEntry(key, null);
        new DispatchTask(e, new eventbus.AppEvent()).run();
        assertFalse(fm.syncStarted);
        key.platform.enabled = true;
        new DispatchTask(e, null).run();
        assertTrue(fm.syncStarted);

        // Gives selector 16 a future of the app's cancellable type to cancel.
        class F extends CompletableFuture implements app.futures.CancellableFuture {}
        F fut = new F();
        new DispatchTask(16, fut).run();
        assertTrue(fut.isCancelled());
        new DispatchTask(1, (DeferredAction) () -> log.add(1)).run();
        new DispatchTask(9, (streams.StreamSink) () -> log.add(9)).run();
        new DispatchTask(10, (media.Closer) () -> log.add(10)).run();
        // Delivered only when the looper idles, so its what, expected 1, is logged after 10.
        new DispatchTask(12, new handlers.MessageHandler(Looper.getMainLooper(), m -> log.add(m.what))).run();
        ShadowLooper.idleMainLooper();
        activity.Dispatcher d = new activity.Dispatcher();
        d.callbacks.add(() -> log.add(7));
        new DispatchTask(7, d).run();
        recording.SignalTask[] st = {null};
        // The array cell lets the lambda read its own task; true shows signaled is set before it
        // runs.
        st[0] = new recording.SignalTask(() -> log.add(st[0].signaled));
        new DispatchTask(26, st[0]).run();
        flags.Flag[] fl = {null};
        fl[0] = new flags.Flag(() -> log.add(fl[0].raised));
        new DispatchTask(28, fl[0]).run();
        assertEquals(List.of(1, 9, 10, 1, 7, true, true), log);
        com.cloudwebrtc.webrtc.record.FrameCapturer fc = new com.cloudwebrtc.webrtc.record.FrameCapturer();
        // The next four jobs are each checked by a single field.
        new DispatchTask(8, fc).run();
        assertFalse(fc.attached);
        io.flutter.plugin.platform.PlatformViewSwitch pv = new io.flutter.plugin.platform.PlatformViewSwitch();
        new DispatchTask(19, pv).run();
        assertFalse(pv.enabled);
        engine.FontManagerHolder fmh = new engine.FontManagerHolder();
        fmh.loader = new engine.FontManagerHolder.Loader();
        fmh.loader.jni = new io.flutter.embedding.engine.FlutterJNI();
        new DispatchTask(24, fmh).run();
        assertTrue(fmh.loader.jni.fontManagerPrefetched);
        app.processing.OutputSurface c2 = new app.processing.OutputSurface(null);
        new DispatchTask(25, c2).run();
        assertTrue(c2.closed);

        log.clear();
        maps.MapHolder m = new maps.MapHolder();
        m.put("b", () -> log.add("b"));
        // The expected b, a order follows insertion, not key order.
        m.put("a", () -> log.add("a"));
        holders.EntriesHolder h2 = new holders.EntriesHolder();
        audio.EntriesHolder h3 = new audio.EntriesHolder();
        // With entries unset this run must neither throw nor log.
        new DispatchTask(27, h2).run();
        h2.entries = h3.entries = m;
        new DispatchTask(27, h2).run();
        new DispatchTask(-1, h3).run();
        assertEquals(List.of("b", "a", "b", "a"), log);
        typeface.TypefaceCache cache = new typeface.TypefaceCache();
        // The backend keeps the exact cache instance it was given.
        assertSame(cache, new app.backend.DefaultBackend(cache).cache);
    }
}
