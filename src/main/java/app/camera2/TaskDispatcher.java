/*
 * Packs a task number, a target and an argument into one Runnable, so an action can be queued on
 * an executor and run later. The run method switches on the number, casts target and argument to
 * the types that branch expects, and performs one step. The steps cover capture results, observer
 * registration, future completion, provider hand-off and GL surface setup. Some branches queue a
 * further TaskDispatcher. For example, the captured-image branch (1) posts branch 3 to the session
 * executor, which delivers the image to the session callback. Shared state is reached only through
 * the target and argument objects, and some branches lock on those objects.
 */
package app.camera2;

import app.camera.DeferredHandler;
import app.camera.FlutterPluginBridge;
import app.camera.ImageCallback;
import app.camera.ImageProxy;
import app.camera.SurfaceEventCallback;
import app.camera.SurfaceRequest;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.ImageWriter;
import android.os.StrictMode;
import android.util.Size;
import android.view.Surface;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveDataSource;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleObserver;

import app.cameraimpl.CameraControl;
import app.camera.DeferrableSurface;
import app.cameraimpl.FutureHandler;
import app.cameraimpl.LiveDataOwner;
import app.cameraimpl.LiveValue;
import app.cameraimpl.Observer;
import app.cameraimpl.ObserverWrapper;
import app.cameraimpl.ValueCallback;

import app.components.ErrorReporter;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import app.text.TypefaceListener;

import app.session.ImageReleaseListener;
import app.session.LatchedTask;

// Runs one of several deferred actions, selected by taskId, on a target and an argument.
public final class TaskDispatcher implements Runnable {
   /**
    * Values 0 to 28 select a matching case. Any other value falls to the default branch, which
    * treats the target as a Flag and the argument as an OutputSurface.
    */
   public final int taskId;
   /**
    * Cast to the type the chosen branch expects; a target of the wrong type fails with
    * ClassCastException when run.
    */
   public final Object target;
   public final Object argument;

    public TaskDispatcher(int taskId, Object target, Object argument) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                CaptureRequest request = (CaptureRequest) this.target;
                Bitmap bitmap = (Bitmap) this.argument;
                PendingCapture pending = request.callbackHolder;
                // The main-thread check comes before reading the aborted flag, so the flag is read
                // on the expected thread.
                app.support.ResourceLoader.checkMainThread();
                boolean aborted = pending.aborted;
                if (!aborted) {
                    CaptureSession session = pending.session;
                    // The bitmap is handed to the session's executor, not delivered here, so
                    // delivery runs wherever that executor runs.
                    session.executor.execute(new PostviewBitmapTask(session, bitmap, 2));
                }
                break;
            }
            case 1: {
                CaptureRequest request = (CaptureRequest) this.target;
                ImageProxy image = (ImageProxy) this.argument;
                PendingCapture pending = request.callbackHolder;
                app.support.ResourceLoader.checkMainThread();
                boolean aborted = pending.aborted;
                if (!aborted) {
                    // Fails when the capture-completion future is not yet done, enforcing that
                    // image-captured precedes the final result.
                    app.util.Preconditions.checkState("onImageCaptured() must be called before onFinalResult()", pending.captureCompletion.future.isDone());
                    // The capture is marked completed before the image is dispatched, so the
                    // pending state is settled before case 3 runs.
                    pending.markCompleted();
                    app.support.ResourceLoader.checkMainThread();
                    CaptureSession session = pending.session;
                    // Re-queues as task 3 on the session executor, which passes the image to the
                    // session callback.
                    session.executor.execute(new TaskDispatcher(3, session, image));
                }
                break;
            }
            case 2: {
                CaptureSessionHolder holder = (CaptureSessionHolder) this.target;
                PendingCapture pending = (PendingCapture) this.argument;
                holder.pendingCaptures.remove(pending);
                break;
            }
            case 3: {
                CaptureSession session = (CaptureSession) this.target;
                ImageProxy image = (ImageProxy) this.argument;
                ImageCallback callback = session.callback;
                // With no callback set, the image is not delivered and an illegal-state error is
                // reported instead.
                if (callback != null) {
                    callback.onCaptureSuccess(image);
                } else {
                    ErrorReporter.reportIllegalState("One and only one callback is allowed.");
                }
                break;
            }
            case 4: {
                CaptureSession session = (CaptureSession) this.target;
                app.emoji.EmojiLoader error = (app.emoji.EmojiLoader) this.argument;
                ImageCallback callback = session.callback;
                // Both must be non-null; a missing callback or error throws NullPointerException
                // here, not inside onError.
                Objects.requireNonNull(callback);
                Objects.requireNonNull(error);
                callback.onError(error);
                break;
            }
            case 5: {
                LiveDataOwner owner = (LiveDataOwner) this.target;
                LifecycleObserver observer = (LifecycleObserver) this.argument;
                owner.getHost().getRegistry().removeObserver(observer);
                break;
            }
            case 6: {
                app.cameraimpl.LiveDataHost host = (app.cameraimpl.LiveDataHost) this.target;
                Observer observer = (Observer) this.argument;
                host.getRegistry().addObserver(observer);
                break;
            }
            case 7: {
                CameraControl control = (CameraControl) this.target;
                LiveDataOwner owner = (LiveDataOwner) this.argument;
                // Removing the owner and clearing the release state happen under the control's
                // lock, so they stay consistent with other users of that lock.
                synchronized (control.lock) {
                    control.owners.remove(owner);
                    // Only removing the last owner completes the release. With two owners, the
                    // first removal does nothing more and the second completes the completer with
                    // null. The completer and future are then cleared, so a further empty-set
                    // removal fails at the getClass call with NullPointerException.
                    if (control.owners.isEmpty()) {
                        control.releaseCompleter.getClass();
                        control.releaseCompleter.set(null);
                        control.releaseCompleter = null;
                        control.releaseFuture = null;
                    }
                }
                break;
            }
            case 8: {
                FutureHandler handler = (FutureHandler) this.target;
                ValueCallback callback = (ValueCallback) this.argument;
                Exception error;
                try {
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // The handler's stored result value is passed straight to the callback; the
                    // break skips the error path on success.
                    callback.onValue(handler.result.value);
                    break;
                } catch (ExecutionException | InterruptedException e) {
                    error = e;
                }

                // Reached only from the catch, with the caught exception.
                callback.onError(error);
                break;
            }
            case 9: {
                DeferrableSurface deferrable = (DeferrableSurface) this.target;
                String stackTrace = (String) this.argument;

                try {
                    // Blocks this thread until the surface's termination future completes.
                    deferrable.terminationFuture.get();
                    // On normal termination the shared used count is decremented and logged next
                    // to the total count.
                    deferrable.printCounts("Surface terminated", DeferrableSurface.usedCount.decrementAndGet(), DeferrableSurface.totalCount.get());
                    return;
                } catch (Exception e) {
                    // Any failure of the termination future is logged with the stack trace string
                    // supplied as the argument.
                    app.camera.Logger.error("DeferrableSurface",
                            "Unexpected surface termination for " + deferrable + "\nStack Trace:\n" + stackTrace);
                    // The closed flag and use count are read under the surface's lock, so the
                    // message reflects one consistent state. Every path in this case returns or
                    // throws, so control never falls into case 10.
                    synchronized (deferrable.lock) {
                        Object[] args = new Object[3];
                        Boolean closed = deferrable.closed;
                        int useCount = deferrable.useCount;
                        args[0] = deferrable;
                        args[1] = closed;
                        args[2] = useCount;
                        String message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                args);
                        throw new IllegalArgumentException(message, e);
                    }
                }
            }
            case 10: {
                FlutterPluginBridge bridge = (FlutterPluginBridge) this.target;
                app.futures.ResultObservable completer = (app.futures.ResultObservable) this.argument;
                MutableLiveData liveData = (MutableLiveData) bridge.firstSlot;
                LiveValue value = (LiveValue) liveData.getValue();
                // A null LiveValue means the observable was never given a value, so the completer
                // fails rather than completing with null.
                if (value == null) {
                    completer.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
                } else {
                    completer.set(value.value);
                }
                break;
            }
            case 11: {
                Map.Entry entry = (Map.Entry) this.target;
                LiveValue value = (LiveValue) this.argument;
                ValueCallback callback = (ValueCallback) entry.getKey();
                // Throws NullPointerException on a null value before the callback is invoked.
                value.getClass();
                callback.onValue(value.value);
                break;
            }
            case 12: {
                FlutterPluginBridge bridge = (FlutterPluginBridge) this.target;
                ValueCallback callback = (ValueCallback) this.argument;
                LiveValue value = (LiveValue) ((MutableLiveData) bridge.firstSlot).getValue();
                // Unlike case 10, a missing value is skipped silently and the callback is not
                // called.
                if (value != null) {
                    callback.onValue(value.value);
                }
                break;
            }
            case 13: {
                app.sms.ResultForwarder forwarder = (app.sms.ResultForwarder) this.target;
                forwarder.invoke(this.argument);
                break;
            }
            case 14: {
                app.support.LiveSource mediator = (app.support.LiveSource) this.target;
                LiveData source = (LiveData) this.argument;
                // A new forwarder and observer are built on every run, wrapping the mediator.
                app.functions.ValueForwarder forwarder = new app.functions.ValueForwarder(4, mediator);
                ObserverWrapper observer = new ObserverWrapper(1, forwarder);
                if (source != null) {
                    MediatorLiveDataSource wrapped = new MediatorLiveDataSource(source, observer);
                    app.collections.LinkedEntryMap sources = mediator.sources;
                    // adds the source only when it is not registered yet
                    app.collections.LinkedEntry existing = sources.find(source);
                    // Holds the wrapper already registered for this source, or null when the
                    // source was just appended.
                    Object previous;
                    if (existing != null) {
                        previous = existing.value;
                    } else {
                        app.collections.LinkedEntry added = new app.collections.LinkedEntry(source, wrapped);
                        // Appends to the tail of the doubly linked source list and increments its
                        // size. An empty list (end == null) makes the new entry both start and
                        // end.
                        ++sources.size;
                        app.collections.LinkedEntry last = sources.end;
                        if (last == null) {
                            sources.start = added;
                            sources.end = added;
                        } else {
                            last.next = added;
                            added.previous = last;
                            sources.end = added;
                        }

                        previous = null;
                    }

                    MediatorLiveDataSource previousSource = (MediatorLiveDataSource) previous;
                    // A source already present with a different observer is reported as an illegal
                    // argument and left unchanged.
                    if (previousSource != null && previousSource.observer != observer) {
                        ErrorReporter.reportIllegalArgument("This source was already added with the different observer");
                    } else if (previousSource == null && mediator.activeCount > 0) {
                        source.observeForever(wrapped);
                    }
                } else {
                    errors.ThrowHelper.nullPointer("source cannot be null");
                }
                break;
            }
            case 15: {
                LatchedTask task = (LatchedTask) this.target;
                CountDownLatch latch = (CountDownLatch) this.argument;

                try {
                    task.run();
                } finally {
                    latch.countDown();
                }
                break;
            }
            case 16: {
                app.components.ProvideSlot slot = (app.components.ProvideSlot) this.target;
                app.providers.Completer provider = (app.providers.Completer) this.argument;
                // The slot accepts a provider only while it still holds the EMPTY_PROVIDER
                // sentinel; a second call is reported as an illegal state.
                if (slot.provider == app.components.ProvideSlot.EMPTY_PROVIDER) {
                    DeferredHandler handler;
                    // Taking the handler and installing the provider under the slot's lock keeps
                    // the handler from being read by two calls.
                    synchronized (slot) {
                        handler = slot.handler;
                        slot.handler = null;
                        slot.provider = provider;
                    }
                    // The waiting handler is handed the provider; throws NullPointerException if no
                    // handler was stored.
                    handler.handle(provider);
                } else {
                    ErrorReporter.reportIllegalState("provide() can be called only once.");
                }
                break;
            }
            case 17: {
                app.components.ProviderList list = (app.components.ProviderList) this.target;
                app.providers.Completer provider = (app.providers.Completer) this.argument;
               synchronized (list) {
                  // While resolvedValues is null, providers are queued; once it exists, each
                  // provider is resolved immediately with get() and the result is stored.
                  if (list.resolvedValues == null) {
                     list.pendingProviders.add(provider);
                  } else {
                     list.resolvedValues.add(provider.get());
                  }
               }
               break;
            }
            case 18: {
                app.tasks.ThreadTask task = (app.tasks.ThreadTask) this.target;
                Runnable runnable = (Runnable) this.argument;
                // Priority and the optional StrictMode policy apply to the current thread before
                // the runnable runs, so they affect that run.
                android.os.Process.setThreadPriority(task.priority);
                StrictMode.ThreadPolicy policy = task.threadPolicy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }

                runnable.run();
                break;
            }
            case 19: {
                Callable callable = (Callable) this.target;
                app.camera.Deferrable deferrable = (app.camera.Deferrable) this.argument;
                app.futures.ResolvableFuture future = deferrable.result;
                try {
                    // The callable's result completes the future; any exception it throws fails
                    // the future instead of propagating.
                    future.set(callable.call());
                } catch (Exception e) {
                    future.setException(e);
                }
                break;
            }
            case 20: {
                app.futures.ResultObservable completer = (app.futures.ResultObservable) this.target;
                app.futures.CancellableFuture future = (app.futures.CancellableFuture) this.argument;
                // The completer is completed with null before the future is cancelled with
                // interruption allowed.
                completer.set(null);
                future.cancel(true);
                break;
            }
            case 21: {
                ImageReleaseListener listener = (ImageReleaseListener) this.target;
                ImageWriter writer = (ImageWriter) this.argument;
                listener.onImageReleased(writer);
                break;
            }
            case 22: {
                app.channels.EventSink sink = (app.channels.EventSink) this.target;
                Object event = this.argument;
                // The event is forwarded to the sink's delegate, which the code casts to an
                // EventSink.
                app.channels.EventSink delegate = (app.channels.EventSink) sink.delegate;
                delegate.success(event);
                break;
            }
            case 23: {
                TypefaceListener listener = (TypefaceListener) this.target;
                Typeface typeface = (Typeface) this.argument;
                listener.onTypefaceRetrieved(typeface);
                break;
            }
            case 24: {
                app.processing.StreamRecorder recorder = (app.processing.StreamRecorder) this.target;
                app.processing.ImageReaderListener listener = (app.processing.ImageReaderListener) this.argument;
                // Adds the listener to the recorder's reader-listener collection.
                recorder.readerListeners.add(listener);
                break;
            }
            case 25: {
                app.processing.StreamRecorder recorder = (app.processing.StreamRecorder) this.target;
                app.processing.OutputSurface output = (app.processing.OutputSurface) this.argument;
                // The surface is obtained on the recorder's GL executor, with a callback bound to
                // this recorder and output. The surface is then added to the texture config and
                // recorded in the map keyed by the output.
                Surface surface = output.getSurface(recorder.glExecutor, new app.callbacks.SurfaceCallback(2, recorder, output));
                recorder.textureConfig.addOutputSurface(surface);
                recorder.outputSurfaces.put(output, surface);
                break;
            }
            case 26: {
                app.processing.StreamRecorder recorder = (app.processing.StreamRecorder) this.target;
                SurfaceRequest request = (SurfaceRequest) this.argument;
                // Counts each input surface request handled.
                ++recorder.inputCount;
                app.processing.TextureConfig config = recorder.textureConfig;
                // Requires an initialized config and the GL thread before a SurfaceTexture is
                // created on the config's texture id.
                app.opengl.GlChecks.checkInitialized(config.initialized, true);
                app.opengl.GlChecks.checkGlThread(config.glThread);
                int textureId = config.textureId;
                SurfaceTexture texture = new SurfaceTexture(textureId);
                Size resolution = request.resolution;
                // The buffer size follows the requested resolution; a 1920x1080 request gives a
                // 1920x1080 default buffer.
                texture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
                Surface surface = new Surface(texture);
                app.concurrent.SurfaceOutput executor = recorder.glExecutor;
                // Info events for the request are delivered on the GL executor to a callback
                // holding the recorder and request.
                request.setInfoListener(executor, new SurfaceEventCallback(8, recorder, request));
                app.processing.FrameCallback callback = new app.processing.FrameCallback(recorder, request, texture, surface);
                // The surface is provided with a frame callback that holds the texture and
                // surface.
                request.provideSurface(surface, executor, callback);
                // Only after the surface is provided does the recorder start receiving
                // frame-available events, through its observer.
                texture.setOnFrameAvailableListener(recorder, recorder.observer);
                break;
            }
            case 27: {
                app.processing.OutputSurface output = (app.processing.OutputSurface) this.target;
                ((app.util.ValueConsumer) ((AtomicReference) this.argument).get()).accept(new app.camera.CloseEvent(output));
                break;
            }
            case 28: {
                app.render.Flag processor = (app.render.Flag) this.target;
                SurfaceRequest request = (SurfaceRequest) this.argument;
                ++processor.inputCount;
                app.render.RenderConfig config = processor.renderConfig;
                boolean secondary = request.secondary;
                Size resolution = request.resolution;
                app.opengl.GlChecks.checkInitialized(config.initialized, true);
                app.opengl.GlChecks.checkGlThread(config.glThread);
                int textureId;
                // Secondary requests bind the secondary texture id and primary requests bind the
                // primary one.
                if (secondary) {
                    textureId = config.secondaryTextureId;
                } else {
                    textureId = config.primaryTextureId;
                }

                SurfaceTexture texture = new SurfaceTexture(textureId);
                int width = resolution.getWidth();
                int height = resolution.getHeight();
                texture.setDefaultBufferSize(width, height);
                Surface surface = new Surface(texture);
                app.render.RenderCallback callback = new app.render.RenderCallback(processor, texture, surface);
                request.provideSurface(surface, processor.glExecutor, callback);
                // Only the primary texture gets a frame-available listener; the secondary texture
                // is only stored.
                if (secondary) {
                    processor.secondaryTexture = texture;
                } else {
                    processor.primaryTexture = texture;
                    texture.setOnFrameAvailableListener(processor, processor.frameHandler);
                }
                break;
            }
            default: {
                app.render.Flag processor = (app.render.Flag) this.target;
                app.processing.OutputSurface output = (app.processing.OutputSurface) this.argument;
                // Same steps as case 25 for a Flag processor: its GL executor provides the
                // surface, which is added to its render config and mapped by output.
                Surface surface = output.getSurface(processor.glExecutor, new app.callbacks.SurfaceCallback(3, processor, output));
                processor.renderConfig.addOutputSurface(surface);
                processor.outputSurfaces.put(output, surface);
            }
        }

    }
}
