/*
 * Drives SosPlugin over its method channel as Dart would. Each call sends a method and an argument
 * map through the DartMessenger and idles the main looper. The test then checks the reply together
 * with Robolectric's records of activities, services, notifications and SMS. Before each test the
 * plugin's static state is cleared, and the plugin is bound to the engine and then to a fresh
 * activity. The last two tests cover GuardianPlugin, whose integer picks one of several unrelated
 * jobs, and its static throw helpers.
 */
package app.sms;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.SmsManager;
import android.view.View;
import android.view.WindowManager;
import app.camera.GuardianPlugin;
import app.guardian.GuardianHelper;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.LibraryVersion;
import io.flutter.embedding.engine.dart.DartMessenger;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import in.syncride.syncride.TripGuardianService;
import java.util.*;
import java.util.concurrent.TimeUnit;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GuardianTest {
  Application app = RuntimeEnvironment.getApplication();
  DartMessenger host = new DartMessenger();
  SosPlugin plugin = new SosPlugin();
  Activity activity;
  ActivityPluginBinding binding;
  NotificationManager nm = app.getSystemService(NotificationManager.class);

  @Before
  public void attach() {
    // Statics outlive a test instance, so they are reset here before every test.
    SosPlugin.pendingPickResult = null;
    SosPlugin.pendingEvent = null;
    TripGuardianService.running = false;
    plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(app, host));
    attachActivity(new Intent());
  }

  void attachActivity(Intent intent) {
    activity = Robolectric.buildActivity(Activity.class, intent).setup().get();
    binding = new ActivityPluginBinding(activity);
    plugin.onAttachedToActivity(binding);
  }

  // The host's answer: [value], [code, message, details], null (notImplemented) or "none" (not yet).
  Object call(String method, Object... kv) {
    // kv alternates keys and values; an odd count makes kv[i + 1] throw.
    Map<String, Object> args = new HashMap<>();
    for (int i = 0; i < kv.length; i += 2) args.put((String) kv[i], kv[i + 1]);
    List<Object> out = new ArrayList<>();
    host.send(SosPlugin.CHANNEL, method, args, out::add);
    // Advances an hour so delayed replies arrive; an unanswered call shows as none.
    ShadowLooper.idleMainLooper(1, TimeUnit.HOURS);
    return out.isEmpty() ? "none" : out.get(0);
  }

  /**
   * A success reply is a one-element list, even when the value is null.
   */
  static List<Object> ok(Object v) {
    return Arrays.asList(v);
  }

  @Test
  public void lockedAndErrors() {
    shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
    assertEquals(ok(true), call("isDeviceLocked"));
    // An unknown method gets null, the notImplemented answer.
    assertNull(call("nope"));
    // A single string for to makes composeSms answer with error code failed.
    assertEquals("failed", ((List) call("composeSms", "to", "1")).get(0));
    // Without appContext the call answers a no_context error.
    SosPlugin.appContext = null;
    assertEquals(Arrays.asList("no_context", null, null), call("isDeviceLocked"));
  }

  @Test
  public void pickContact() {
    List<Object> out = new ArrayList<>();
    // Sent without idling so the pick stays open while the started activity is inspected.
    host.send(SosPlugin.CHANNEL, "pickContact", null, out::add);
    // Results must come back under this same request code, 7341.
    assertEquals(7341, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    // A second pick while one is open answers null at once.
    assertEquals(ok(null), call("pickContact"));
    Uri row = Uri.parse("content://com.android.contacts/data/5");
    RoboCursor cursor = new RoboCursor();
    cursor.setColumnNames(Arrays.asList("data1"));
    cursor.setResults(new Object[][] {{"+100"}});
    // The row's data1 value is what the first caller receives.
    shadowOf(app.getContentResolver()).setCursor(row, cursor);
    assertTrue(binding.onActivityResult(7341, Activity.RESULT_OK, new Intent().setData(row)));
    assertEquals(Arrays.asList(ok("+100")), out);
    assertNull(SosPlugin.pendingPickResult);
    host.send(SosPlugin.CHANNEL, "pickContact", null, out::add);
    // Cancelling also answers null; after finish, a new pick answers null too.
    binding.onActivityResult(7341, Activity.RESULT_CANCELED, null);
    assertEquals(ok(null), out.get(1));
    activity.finish();
    assertEquals(ok(null), call("pickContact"));
  }

  @Test
  public void checkAlertReachesDartOnce() {
    // The alert is posted tagged with the checkId under SafetyCheckAlert.ID.
    assertEquals(ok(null), call("showCheckAlert", "checkId", "c1", "title", "Check"));
    Notification alert = shadowOf(nm).getNotification("c1", SafetyCheckAlert.ID);
    attachActivity(shadowOf(alert.fullScreenIntent).getSavedIntent());
    // The id from the launch intent is handed to Dart once, on ready; a second ready gets null.
    assertEquals(ok("c1"), call("ready"));
    assertEquals(ok(null), call("ready"));
    // With Dart ready, a new intent's id goes straight to Dart as a checkAlert message.
    binding.onNewIntent(new Intent().putExtra("checkId", "c2"));
    assertEquals(Arrays.asList(SosPlugin.CHANNEL, "checkAlert", "c2"), host.toDart.get(0));
    assertEquals(ok(null), call("cancelCheckAlert", "checkId", "c1"));
    assertEquals(0, shadowOf(nm).size());
  }

  @Test
  public void guardianService() {
    nm.notify(7103, new Notification());
    // update before start posts no 7101 notification.
    call("update", "notice", "n", "title", "A");
    assertNull(shadowOf(nm).getNotification(7101));
    assertEquals(ok(true), call("start", "title", "B"));
    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(TripGuardianService.class.getName(), started.getComponent().getClassName());
    // Robolectric does not run started services itself, so the recorded intent is used to create
    // and start it; it goes foreground as 7101.
    Service service = Robolectric.buildService(TripGuardianService.class, started).create().startCommand(0, 1).get();
    assertEquals(7101, shadowOf(service).getLastForegroundNotificationId());
    call("update", "title", "C");
    assertEquals("C", shadowOf(nm).getNotification(7101).extras.getString(Notification.EXTRA_TITLE));
    assertEquals(ok(null), call("stop"));
    // After stop no notice is saved, notification 7103 is gone and the service is stopped.
    assertFalse(GuardianHelper.prefs(app).contains("notice"));
    assertNull(shadowOf(nm).getNotification(7103));
    assertEquals(TripGuardianService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
  }

  @Test
  public void composeAndShare() {
    // Non-strings in to are dropped and the rest joined by semicolons: smsto:1;3.
    assertEquals(ok(true), call("composeSms", "to", Arrays.asList("1", 2, "3"), "text", "hi"));
    Intent sms = shadowOf(app).getNextStartedActivity();
    assertEquals("smsto:1;3", sms.getDataString());
    assertEquals("hi", sms.getStringExtra("sms_body"));
    // The send intent is read back from EXTRA_INTENT of the started one; title is not set as
    // EXTRA_SUBJECT.
    assertEquals(ok(true), call("share", "text", "t", "title", "T"));
    Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("text/plain", send.getType());
    assertEquals("t", send.getStringExtra(Intent.EXTRA_TEXT));
    assertFalse(send.hasExtra(Intent.EXTRA_SUBJECT));
    // checkActivities(true) makes Robolectric throw when no activity resolves an intent;
    // composeSms then answers false.
    shadowOf(app).checkActivities(true);
    assertEquals(ok(false), call("composeSms"));
  }

  @Test
  public void sendSmsAnswersOnce() {
    assertEquals(ok(true), call("sendSms", "to", Arrays.asList("5", "6"), "text", "x"));
    // The last message sent goes to 6, the list's final number.
    assertEquals("6", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
  }

  @Test
  public void capture() {
    // Without dir the reply is a bad_args error naming dir.
    assertEquals(Arrays.asList("bad_args", "dir", null), call("capture"));
    String dir = app.getCacheDir() + "/ev";
    List<Object> out = new ArrayList<>();
    // audioSeconds 2.9 acts as 2 seconds: no reply after 1999 ms, one after 2000.
    host.send(SosPlugin.CHANNEL, "capture", Map.of("dir", dir, "audioSeconds", 2.9), out::add);
    ShadowLooper.idleMainLooper(1999, TimeUnit.MILLISECONDS);
    assertTrue(out.isEmpty());
    ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
    assertTrue(((String) ((List) out.get(0)).get(0)).startsWith(dir + "/"));
  }

  @Test
  public void fullScreenAndWindow() {
    assertEquals(ok(nm.canUseFullScreenIntent()), call("canUseFullScreenIntent"));
    assertEquals(ok(null), call("openFullScreenIntentSettings"));
    assertEquals(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT, shadowOf(app).getNextStartedActivity().getAction());
    // on=true sets show-when-locked, turn-screen-on and FLAG_KEEP_SCREEN_ON; on=false clears
    // show-when-locked.
    call("setEmergencyWindow", "on", true);
    assertTrue(shadowOf(activity).getShowWhenLocked() && shadowOf(activity).getTurnScreenOn());
    assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    call("setEmergencyWindow", "on", false);
    assertFalse(shadowOf(activity).getShowWhenLocked());
    SosPlugin.activityRef = null;
    assertEquals(ok(null), call("setEmergencyWindow", "on", true));
  }

  @Test
  public void transportContextQuery() {
    SQLiteDatabase db = SQLiteDatabase.create(null);
    db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
    db.execSQL("CREATE TABLE events (context_id INTEGER)");
    db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 2, 'AQI='), (2, 'b', 0, NULL), (3, 'idle', 1, NULL)");
    // Context 3 has no events and is left out; 1 and 2 come back.
    db.execSQL("INSERT INTO events VALUES (1), (1), (2)");
    List<TransportContext> found = (List<TransportContext>) new GuardianPlugin(2).apply(db);
    assertEquals(2, found.size());
    TransportContext cct = found.get(0).backendName.equals("cct") ? found.get(0) : found.get(1);
    // extras comes back as decoded bytes and priority 2 as Priority.HIGHEST.
    assertArrayEquals(new byte[] {1, 2}, cct.extras);
    assertEquals(Priority.HIGHEST, cct.priority);
    // indexOf(cct) ^ 1 is the other result's index; its NULL extras stays null.
    assertNull(found.get(found.indexOf(cct) ^ 1).extras);
    assertNull(new GuardianPlugin(0).apply(found));
    assertSame(db, new GuardianPlugin(1).apply(db));
    db.close();
  }

  @Test
  public void publisherFocusAndMessages() {
    Set versions = Set.of("v");
    ComponentContainer container = key -> key.type == LibraryVersion.class ? versions : null;
    DefaultUserAgentPublisher first = (DefaultUserAgentPublisher) new GuardianPlugin(0).create(container);
    assertSame(versions, first.versions);
    // Publishers from selectors 0 and 1 share one registrar object.
    assertSame(first.registrar, ((DefaultUserAgentPublisher) new GuardianPlugin(1).create(container)).registrar);
    View view = new View(activity);
    view.setFocusable(true);
    // run reports focus: false before the view is in the activity, true after requestFocus.
    assertFalse(new GuardianPlugin(0).run(view));
    activity.setContentView(view);
    view.requestFocus();
    assertTrue(new GuardianPlugin(0).run(view));
    // Messages: size4 is the name plus the second argument, null1 is null then the index, and the
    // third is a fixed text with the index and name.
    assertEquals("size4", message(() -> GuardianPlugin.throwSizedArgument(8, 4, "size")));
    assertEquals("null1", message(() -> GuardianPlugin.throwConcatenatedArgument(null, 1)));
    assertEquals("Source subfield 2 is present but null: s", message(() -> GuardianPlugin.throwNullSubfield(2, "s")));
  }

  static String message(Runnable thrower) {
    try {
      thrower.run();
    } catch (RuntimeException e) {
      return e.getMessage();
    }
    return null;
  }
}
