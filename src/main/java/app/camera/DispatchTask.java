/*
 * Bundles many small deferred jobs into one Runnable type: the id passed at construction picks the
 * branch that run() takes, and the target is the object that branch acts on. Each branch casts the
 * target to its own type, so the id and target must be chosen together or run() throws
 * ClassCastException. Most branches make one call or guard a state change on the target; branch 20
 * drains a serial queue by posting new copies of itself, branch 21 recreates an activity by
 * reflection with plain recreate as fallback, and branch 17 loads an emoji typeface and reports
 * the result to a callback.
 */
package app.camera;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;

import com.cloudwebrtc.webrtc.record.FrameCapturer;
import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchTask implements Runnable {
    /**
     * Fixed at construction, so a given instance always runs the same branch.
     */
    public final int taskId;
    /**
     * Untyped on purpose: each branch casts it, so its real type must match what the branch for
     * taskId expects.
     */
    public final Object target;

    public DispatchTask(int id, Object target) {
        this.taskId = id;
        this.target = target;
    }

    /**
     * Always selects branch 3 with the recorder as target; the boolean does not affect the result.
     */
    public DispatchTask(pipeline.Recorder target, boolean legacy) {
        this.taskId = 3;
        this.target = target;
    }

    /**
     * Selects branch 18 and keeps only the entry; that branch reads the platform from the entry's
     * key.
     */
    public DispatchTask(Map.Entry entry, eventbus.AppEvent event) {
        this.taskId = 18;
        this.target = entry;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                // The scheduled marker is cleared, the pending call taken and handle called, all
                // while holding the session's lock.
                Object syncObj = ((SessionCore) this.target).lock;
                synchronized (syncObj) {
                    SessionCore scheduler = (SessionCore) this.target;
                    scheduler.scheduled = null;
                    PendingCall pending = scheduler.pending;
                    if (pending != null) {
                        // Pending is cleared before handle runs, so a call stored during handle is
                        // kept for a later run instead of being overwritten by this null write.
                        scheduler.pending = null;
                        scheduler.handle(pending);
                    }
                }
                return;
            }
            case 1:
                ((DeferredAction) this.target).perform();
                return;
            case 2: {
                audio.AudioSource src = (audio.AudioSource) this.target;
                // Acts on the state ordinal: 1 sets state 1 and refreshes, 2 only logs a warning,
                // and any other ordinal does nothing.
                int state = pipeline.Ordinals.ordinal(src.state);
                if (state != 1) {
                    if (state == 2) {
                        LogUtil.warn("AudioSource", "AudioSource is released. Calling stop() is a no-op.");
                    }
                } else {
                    src.setState(1);
                    src.refresh();
                }
                return;
            }
            case 3:
                ((pipeline.Recorder) this.target).getClass();
                return;
            case 4: {
                audio.AudioSource srcObj = ((audio.AudioCallback) this.target).source;
                // The changed flag is set in every case, but the change is applied at once only
                // while the state is 2; otherwise the flag stays set.
                srcObj.changed = true;
                if (srcObj.state == 2) {
                    srcObj.applyChange();
                }
                return;
            }
            case 5: {
                androidx.lifecycle.ProcessLifecycleOwner holder = (androidx.lifecycle.ProcessLifecycleOwner) this.target;
                androidx.lifecycle.LifecycleRegistry reg = holder.registry;
                // Example: with resumedCounter 0 and startedCounter 0, one run sends ON_PAUSE then
                // ON_STOP; with resumedCounter 1 and pauseSent still false it sends neither.
                if (holder.resumedCounter == 0) {
                    holder.pauseSent = true;
                    reg.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP needs startedCounter to be 0 and pauseSent to be set. The pause branch above sets pauseSent, so one
                // run can dispatch both events in order.
                if (holder.startedCounter == 0 && holder.pauseSent) {
                    reg.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    holder.stopSent = true;
                }
                return;
            }
            case 6: {
                activity.PostedRunnable posted = (activity.PostedRunnable) this.target;
                Runnable innerTask = posted.task;
                if (innerTask != null) {
                    innerTask.run();
                    // The task is cleared only after it returns, so if it throws the field still
                    // holds it; after a successful run, repeat runs do nothing.
                    posted.task = null;
                }
                return;
            }
            case 7:
                activity.Dispatcher.dispatch((activity.Dispatcher) this.target);
                return;
            case 8:
                FrameCapturer.detach((FrameCapturer) this.target);
                return;
            case 9:
                ((streams.StreamSink) this.target).endOfStream();
                return;
            case 10:
                ((media.Closer) this.target).close();
                return;
            case 11: {
                ImageBufferProcessor proc = (ImageBufferProcessor) this.target;
                // When the channel holds no current request the branch does nothing.
                app.camera2.CaptureRequest req = (app.camera2.CaptureRequest) ((pipeline.AsyncChannelLock) proc.channel).current;
                if (req != null) {
                    app.camera2.PendingCapture pending = req.callbackHolder;
                    // The main-thread check runs before the flags are read, so aborted is only
                    // written after that check returns.
                    app.support.ResourceLoader.checkMainThread();
                    // A capture already completed or already aborted is left unchanged; only a
                    // still-open one gets aborted set.
                    if (!pending.completed && !pending.aborted) {
                        pending.aborted = true;
                    }
                }
                return;
            }
            // Ids 12 and 13 do the same thing: send an empty message with what = 1 to the handler.
            case 12:
                ((handlers.MessageHandler) this.target).sendEmptyMessage(1);
                return;
            case 13:
                ((handlers.MessageHandler) this.target).sendEmptyMessage(1);
                return;
            case 14: {
                pipeline.PlayerWrapper outer = (pipeline.PlayerWrapper) this.target;
                pipeline.CameraImpl controller = outer.camera;
                int curState = controller.state;
                // Reopens with false only when the camera state is 4 or 5; every other state is
                // left alone.
                if (curState == 4 || curState == 5) {
                    outer.camera.reopen(false);
                }
                return;
            }
            case 15: {
                pipeline.CameraCallback task = (pipeline.CameraCallback) this.target;
                // Resumes opening only when the owner's state is exactly 10.
                if (((pipeline.CameraImpl) task.owner).state == 10) {
                    ((pipeline.CameraImpl) task.owner).resumeOpen();
                }
                return;
            }
            case 16:
                ((app.futures.CancellableFuture) this.target).cancel(true);
                return;
            case 17:
                loadEmojiTypeface();
                return;
            case 18: {
                engine.TargetPlatform platform = ((support.EmojiHolder) ((java.util.Map.Entry) this.target).getKey()).platform;
                // A sync is started only when the platform reports itself enabled.
                if (platform.isEnabled()) {
                    ((FirebaseMessaging) platform.messaging).startSyncIfNecessary();
                }
                return;
            }
            case 19:
                ((io.flutter.plugin.platform.PlatformViewSwitch) this.target).setEnabled(false);
                return;
            case 20: {
                executors.SerialExecutor executor = (executors.SerialExecutor) this.target;
                Executor parent = executor.executor;
                ConcurrentLinkedQueue queue = executor.queue;
                AtomicBoolean active = executor.running;
                // Only the pass that flips running from false to true runs an item; a pass that
                // loses the race returns at once. Example: with three queued items, a pass runs
                // one, clears running and, seeing two left, posts a new DispatchTask(20); the
                // chain ends when a pass finds the queue empty.
                if (active.compareAndSet(false, true)) {
                    try {
                        Runnable item = (Runnable) queue.poll();
                        if (item != null) {
                            item.run();
                        }
                    } finally {
                        // Done in finally, so an exception from the item still releases the flag
                        // and reschedules the rest of the queue before the exception leaves run().
                        active.set(false);
                        if (!queue.isEmpty()) {
                            parent.execute(new DispatchTask(20, executor));
                        }
                    }
                }
                return;
            }
            case 21: {
                Activity act = (Activity) this.target;
                // A finishing activity is never recreated; from API 28 the plain recreate is used
                // directly.
                if (!act.isFinishing()) {
                    Handler handler = recreation.ActivityRecreator.mainHandler;
                    Method method = recreation.ActivityRecreator.relaunchMethod;
                    int api = Build.VERSION.SDK_INT;
                    if (api >= 28) {
                        act.recreate();
                    } else {
                        Object tokenObj;
                        Object activityThread;
                        // Plain recreate is used on API 26 or 27 when the relaunch method was not
                        // found, or on any level when neither stop method was found.
                        if (((api == 26 || api == 27) && method == null) || (recreation.ActivityRecreator.stopMethod == null && recreation.ActivityRecreator.legacyStopMethod == null)) {
                            act.recreate();
                        } else {
                            try {
                                // Token and activity thread are read by reflection; if either is
                                // null, control drops to the plain recreate at the end, and any
                                // throw here ends the same way through the catch.
                                tokenObj = recreation.ActivityRecreator.tokenField.get(act);
                                if (tokenObj != null && (activityThread = recreation.ActivityRecreator.activityThreadField.get(act)) != null) {
                                    Application app = act.getApplication();
                                    recreation.ActivityCallbacks callbacks = new recreation.ActivityCallbacks(act);
                                    // The callbacks are registered and a task carrying them and
                                    // the token is posted to the main handler before the relaunch
                                    // is started.
                                    app.registerActivityLifecycleCallbacks(callbacks);
                                    handler.post(new tasks.InvokeTask(3, callbacks, tokenObj));
                                    boolean legacy = api == 26 || api == 27;
                                    try {
                                        // Only API 26 and 27 relaunch through the reflective
                                        // method with the token; other levels that reach this
                                        // point call recreate.
                                        if (legacy) {
                                            method.invoke(activityThread, tokenObj, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            act.recreate();
                                        }
                                    } finally {
                                        // Posted even if the relaunch throws; in that case the
                                        // throw reaches the outer catch and the plain recreate
                                        // below runs as well.
                                        handler.post(new jobs.LifecycleTask(4, app, callbacks));
                                    }
                                    return;
                                }
                            } catch (Throwable err) {
                                // falls back to a plain recreate below
                            }
                            act.recreate();
                        }
                    }
                }
                return;
            }
            case 22: {
                saved.StateHolder holder = (saved.StateHolder) this.target;
                saved.StateRegistry reg = holder.registry;
                Bundle bundle = holder.savedState;
                // savedState is cleared after the restore, so a second run of this task passes
                // null to restore.
                reg.store.restore(bundle);
                holder.savedState = null;
                return;
            }
            case 23: {
                saved.IteratorHolder iter = (saved.IteratorHolder) this.target;
                // Only the first item is looked at; an empty collection dispatches nothing, and a
                // null first item makes getClass throw before dispatch.
                Iterator it = iter.items.iterator();
                if (it.hasNext()) {
                    it.next().getClass();
                    Scheduler.dispatch();
                }
                return;
            }
            case 24: {
                engine.FontManagerHolder mgr = (engine.FontManagerHolder) this.target;
                mgr.loader.jni.prefetchDefaultFontManager();
                return;
            }
            case 25:
                ((app.processing.OutputSurface) this.target).close();
                return;
            case 26: {
                recording.SignalTask recorder = (recording.SignalTask) this.target;
                // Branches 26 and 28 set their flag before calling process, so the flag stays set
                // even if process throws.
                recorder.signaled = true;
                recorder.process();
                return;
            }
            case 27: {
                // Every value of the entries map is cancelled; a null map is skipped, and the
                // default branch does the same for another holder type.
                AbstractMap mapHolder = (maps.MapHolder) ((holders.EntriesHolder) this.target).entries;
                if (mapHolder != null) {
                    for (recording.Cancelable c : (Collection<recording.Cancelable>) mapHolder.values()) {
                        c.cancel();
                    }
                }
                return;
            }
            case 28: {
                flags.Flag flag = (flags.Flag) this.target;
                flag.raised = true;
                flag.process();
                return;
            }
            // Any id outside 0 to 28, including negatives, lands here and needs an audio.EntriesHolder
            // target.
            default: {
                audio.EntriesHolder holder = (audio.EntriesHolder) this.target;
                AbstractMap mh = (maps.MapHolder) holder.entries;
                if (mh != null) {
                    for (recording.Cancelable c : (Collection<recording.Cancelable>) mh.values()) {
                        c.cancel();
                    }
                }
                return;
            }
        }
    }

    /**
     * Fetches the emoji font, builds a typeface and a metadata repository from it, and reports
     * either the repository or any throwable to the loader's callback, calling cleanUp after the
     * report.
     */
    private final void loadEmojiTypeface() {
        emoji.FontMetadataLoader loader = (emoji.FontMetadataLoader) this.target;

        // Returns before any fetch when no callback is registered.
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }

        try {
            fontdata.FontInfo req = loader.fetchFont();
            int result = req.resultCode;
            if (result == 2) {
                // only acquires and releases the lock
                synchronized (loader.lock) {
                }
            }
            // Any code other than 0 becomes a RuntimeException that the outer catch reports
            // through onFailed; code 2 is reported as "fetchFonts result is not OK. (2)".
            if (result != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + result + ")");
            }

            support.EmojiMetadataRepo repo;
            try {
                int traceLevel = tracing.TraceTags.level;
                // Trace sections nest and stay balanced on every path: buildTypeface is closed at
                // the end of the block or in the outer catch, createFromFontInfo in its finally,
                // and MetadataRepo.create after success or in its catch.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                fontrequest.EmojiLoader pl = loader.fontLoader;
                Context ctx = loader.context;
                pl.getClass();
                fontdata.FontInfo[] fonts = {req};
                typefaces.TypefaceCache cacheRef = graphics.TypefaceFactory.impl;
                Trace.beginSection(LogUtil.sectionName("TypefaceCompat.createFromFontInfo"));
                Typeface typeHolder;
                try {
                    typeHolder = cacheRef.createFromFontInfo(ctx, fonts, 0);
                } finally {
                    Trace.endSection();
                }
                // The font file is mapped from its URI; a null mapping or a null typeface stops
                // the load with "Unable to open file."
                MappedByteBuffer mapped = app.support.ResourceLoader.mapFile(loader.context, req.uri);
                if (mapped == null || typeHolder == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    repo = new support.EmojiMetadataRepo(typeHolder, metadata.MetadataReader.read(mapped));
                } catch (Throwable e) {
                    int repoTraceLevel = tracing.TraceTags.level;
                    Trace.endSection();
                    throw e;
                }
                Trace.endSection();
            } catch (Throwable e) {
                int traceLevel = tracing.TraceTags.level;
                Trace.endSection();
                throw e;
            }
            Trace.endSection();

            // The callback is read again under the lock, so one cleared during the load gets no
            // report.
            synchronized (loader.lock) {
                loading.LoadCallback ref = loader.callback;
                if (ref != null) {
                    ref.onLoaded(repo);
                }
            }
            loader.cleanUp();
            return;
        } catch (Throwable thr) {
            synchronized (loader.lock) {
                loading.LoadCallback ref = loader.callback;
                if (ref != null) {
                    ref.onFailed(thr);
                }
            }
            loader.cleanUp();
        }
    }
}
