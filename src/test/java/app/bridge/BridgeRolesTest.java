package app.bridge;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.util.Range;
import android.util.Rational;

import androidx.lifecycle.MutableLiveData;

import app.camera.CancelledOperationException;
import app.camera.FlutterPluginBridge;
import app.cameraimpl.LiveValue;
import app.cameraimpl.ValueCallback;

import audiosource.AudioSourceSettings;
import camerautil.ScheduledHandlerFuture;
import channels.MainThreadEventSink;
import completion.Completer;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.util.*;
import java.util.concurrent.*;

@RunWith(RobolectricTestRunner.class)
public class BridgeRolesTest {
    private static Intent message(String body) {
        Bundle data = new Bundle();
        data.putString("body", body);
        Parcel parcel = Parcel.obtain();
        new messaging.RemoteMessage(data).writeToParcel(parcel, 0);
        Intent intent = new Intent().putExtra("notification", parcel.marshall());
        parcel.recycle();
        return intent;
    }

    @Test
    public void backgroundMessagingReplaysQueueThenSendsOnMessage() {
        support.SupportUtil.appContext = RuntimeEnvironment.getApplication();
        FlutterPluginBridge background = new FlutterPluginBridge(0);
        FlutterFirebaseMessagingBackgroundService.flutterBackgroundExecutor = background;
        background.handleBackgroundMessage(message("dropped"), null);
        FlutterFirebaseMessagingBackgroundService.messagingQueue.add(message("early"));
        background.startBackgroundIsolate(7L, null);
        ShadowLooper.idleMainLooper();
        MethodChannel channel = (MethodChannel) background.secondSlot;
        List<MethodCall> toDart = new ArrayList<>();
        channel.peer = (call, reply) -> {
            toDart.add(call);
            if (reply != null) {
                reply.success(null);
            }
        };
        List<Object> answers = new ArrayList<>();
        MethodChannel.Result result = new MethodChannel.Result() {
            public void success(Object value) {
                answers.add(value);
            }

            public void error(String code, String message, Object details) {
                answers.add(code);
            }

            public void notImplemented() {
                answers.add("notImplemented");
            }
        };
        channel.handler.onMethodCall(new MethodCall("MessagingBackground#initialized", null), result);
        channel.handler.onMethodCall(new MethodCall("other", null), result);
        assertEquals(Arrays.asList(true, "notImplemented"), answers);
        assertTrue(FlutterFirebaseMessagingBackgroundService.messagingQueue.isEmpty());
        CountDownLatch latch = new CountDownLatch(1);
        background.handleBackgroundMessage(message("live"), latch);
        assertEquals(0, latch.getCount());
        assertEquals(2, toDart.size());
        for (int i = 0; i < 2; i++) {
            assertEquals("MessagingBackground#onMessage", toDart.get(i).method);
            Map arguments = (Map) toDart.get(i).arguments;
            assertEquals(i == 0 ? "early" : "live", ((Map) ((Map) arguments.get("message")).get("data")).get("body"));
        }
    }

    private static ValueCallback collect(List<Object> values) {
        return new ValueCallback() {
            public void onValue(Object value) {
                values.add(value);
            }

            public void onError(Exception error) {
                values.add(error);
            }
        };
    }

    @Test
    public void observableFirstAndLastNotifyLaterListenersGetCurrentValue() throws Exception {
        FlutterPluginBridge observable = new FlutterPluginBridge(12);
        MutableLiveData liveData = (MutableLiveData) observable.firstSlot;
        Future empty = observable.fetchData();
        ShadowLooper.idleMainLooper();
        ExecutionException error = assertThrows(ExecutionException.class, empty::get);
        assertTrue(error.getCause() instanceof IllegalStateException);
        liveData.setValue(new LiveValue("v1"));
        Future current = observable.fetchData();
        ShadowLooper.idleMainLooper();
        assertEquals("v1", current.get());

        List<Object> first = new ArrayList<>();
        List<Object> later = new ArrayList<>();
        ValueCallback firstCallback = collect(first);
        ValueCallback laterCallback = collect(later);
        observable.registerListener(Runnable::run, firstCallback);
        ShadowLooper.idleMainLooper();
        observable.registerListener(Runnable::run, laterCallback);
        assertEquals(Arrays.asList("v1"), later);
        liveData.setValue(new LiveValue("v2"));
        assertEquals(Arrays.asList("v1", "v2"), first);
        assertEquals(Arrays.asList("v1", "v2"), later);
        observable.unregisterListener(firstCallback);
        observable.unregisterListener(laterCallback);
        ShadowLooper.idleMainLooper();
        liveData.setValue(new LiveValue("v3"));
        assertEquals(2, first.size());
        assertEquals(2, later.size());
    }

    @Test
    public void audioSettingsResolvedFromProfile() {
        Range<Integer> rates = new Range<>(8000, 48000);
        AudioSourceSettings fromProfile = (AudioSourceSettings) new FlutterPluginBridge(
                new audio.AudioSpecInfo(-1, -1, -1, rates), new videoprofile.AudioProfileInfo(2, 44100), null, 0).get();
        assertEquals(Arrays.asList(5, 2, 2, 44100, 44100), Arrays.asList(fromProfile.audioSource,
                fromProfile.audioFormat, fromProfile.channelCount, fromProfile.captureSampleRate,
                fromProfile.encodeSampleRate));
        AudioSourceSettings overridden = (AudioSourceSettings) new FlutterPluginBridge(
                new audio.AudioSpecInfo(1, 4, 1, rates), new videoprofile.AudioProfileInfo(2, 44100),
                new Rational(2, 1), 0).get();
        assertEquals(Arrays.asList(1, 4, 1, 48000, 24000), Arrays.asList(overridden.audioSource,
                overridden.audioFormat, overridden.channelCount, overridden.captureSampleRate,
                overridden.encodeSampleRate));
    }

    @Test
    public void surfaceFutureCallbackPropagatesOrReportsCancellation() throws Exception {
        Completer surface = new Completer();
        Completer cancelled = new Completer();
        new FlutterPluginBridge(surface, "SurfaceRequest-1", cancelled, 0).onFailure(new CancellationException());
        Throwable cause = assertThrows(ExecutionException.class, cancelled::get).getCause();
        assertTrue(cause instanceof CancelledOperationException);
        assertEquals("SurfaceRequest-1 cancelled.", cause.getMessage());
        Completer failed = new Completer();
        new FlutterPluginBridge(surface, "SurfaceRequest-2", failed, 0).onFailure(new RuntimeException());
        assertNull(failed.get());
        Completer provided = new Completer();
        new FlutterPluginBridge(surface, "SurfaceRequest-3", provided, 0).onSuccess(null);
        surface.set("result");
        assertEquals("result", provided.get());
    }

    @Test
    public void rpcCleanupAndActivityResultUnregister() throws Exception {
        scheduler.TaskRegistry rpcs = new scheduler.TaskRegistry();
        rpcs.tasks.put("rpc", "pending");
        ScheduledFuture<?> timeout = Executors.newSingleThreadScheduledExecutor().schedule(() -> { }, 1, TimeUnit.HOURS);
        new FlutterPluginBridge(rpcs, "rpc", timeout, 0).onRemoved(null);
        assertTrue(rpcs.tasks.isEmpty());
        assertTrue(timeout.isCancelled());

        activityresult.ResultRegistry registry = new activityresult.ResultRegistry();
        for (String key : new String[]{"done", "launched"}) {
            registry.keyToRc.put(key, key.length());
            registry.rcToKey.put(key.length(), key);
            registry.keyToCallback.put(key, "callback");
            registry.parsedPendingResults.put(key, "parsed");
            registry.pendingResults.putParcelable(key, new results.ActivityResult(1, null));
        }
        registry.launchedKeys.add("launched");
        androidx.lifecycle.LifecycleRegistry lifecycle = androidx.lifecycle.LifecycleRegistry.createUnsafe(() -> { throw new AssertionError(); });
        activityresult.LifecycleContainer container = new activityresult.LifecycleContainer(lifecycle);
        container.addObserver((androidx.lifecycle.LifecycleEventObserver) (owner, event) -> { });
        registry.keyToLifecycleContainers.put("done", container);
        new FlutterPluginBridge(registry, "done", null, 0).clearPendingActivityResult();
        assertEquals(0, lifecycle.getObserverCount());
        assertTrue(registry.keyToLifecycleContainers.isEmpty());
        new FlutterPluginBridge(registry, "launched", null, 0).clearPendingActivityResult();
        assertEquals(Collections.singleton("launched"), registry.keyToRc.keySet());
        assertEquals(Collections.singleton("launched".length()), registry.rcToKey.keySet());
        assertTrue(registry.keyToCallback.isEmpty());
        assertTrue(registry.parsedPendingResults.isEmpty());
        assertTrue(registry.pendingResults.isEmpty());
    }

    @Test
    public void writeValueUsesEncoderOfExactClass() throws Exception {
        HashMap encoders = new HashMap();
        encoders.put(String.class, (encoders.ObjectEncoder) (value, context) ->
                context.stream.write(((String) value).getBytes()));
        FlutterPluginBridge writer = new FlutterPluginBridge(encoders, new HashMap(), null, 0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writer.writeValue(out, "hi");
        assertEquals("hi", out.toString());
        assertThrows(encoders.EncodingException.class, () -> writer.writeValue(out, 3));
    }

    @Test
    public void providerChangesReachSinkUntilCancelled() {
        Application app = RuntimeEnvironment.getApplication();
        List<Object> events = new ArrayList<>();
        FlutterPluginBridge handler = new FlutterPluginBridge(null, app, null, 0);
        handler.onListen(null, new MainThreadEventSink(events::add));
        app.sendBroadcast(new Intent("android.location.PROVIDERS_CHANGED"));
        ShadowLooper.idleMainLooper();
        assertEquals(1, events.size());
        handler.onCancel(null);
        app.sendBroadcast(new Intent("android.location.PROVIDERS_CHANGED"));
        ShadowLooper.idleMainLooper();
        assertEquals(1, events.size());
    }

    @Test
    public void scheduledFutureCompletesOrIsTakenOffHandlerOnCancel() throws Exception {
        Handler main = new Handler(Looper.getMainLooper());
        ScheduledHandlerFuture run = new ScheduledHandlerFuture(main, () -> 7);
        main.postDelayed(run, 1000);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(7, run.future.get());
        ScheduledHandlerFuture cancelled = new ScheduledHandlerFuture(main, () -> 8);
        main.postDelayed(cancelled, 1000);
        cancelled.future.cancel(true);
        assertFalse(main.hasCallbacks(cancelled));
    }
}
