/*
 * Gathers several callback roles in one object. apply picks its work from the int `type`: it reads
 * transport contexts with pending events from SQLite, maps a list to null, or returns its input.
 * onMethodCall answers a Flutter method channel for guardian, SOS, SMS, sharing and capture
 * features, using static state held on SosPlugin: the application context, a weak activity
 * reference, a pending pick result, a pending event and a Dart-ready flag. create builds a
 * DefaultUserAgentPublisher from the registered library versions, run reports view focus, and the
 * static helpers build an exception message and throw.
 */
package app.camera;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import androidx.core.app.NotificationManagerCompat;

import app.guardian.GuardianHelper;
import app.sms.MediaCaptureTask;
import app.sms.ResultForwarder;
import app.sms.SafetyCheckAlert;
import app.sms.SmsSender;
import app.sms.SosPlugin;
import app.ui.WindowUpdate;
import in.syncride.syncride.TripGuardianService;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.util.ViewUtils;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Qualified;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.firebase.platforminfo.LibraryVersion;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One class behind several callback interfaces. `type` chooses the behaviour in apply and is
 * kept from either constructor.
 */
public final class GuardianPlugin implements androidx.arch.core.util.Function, SQLiteEventStore.Function, ComponentFactory, androidx.lifecycle.DefaultLifecycleObserver, MethodChannel.MethodCallHandler, ViewUtils.ViewVisitor {
   /**
    * Read only by apply: 0 yields null, 2 runs the transport-context query, and every other value
    * returns the input unchanged. run, create and onMethodCall ignore it.
    */
   private final int type;

   public GuardianPlugin(int type) {
      this.type = type;
   }

   // Shared helpers that build a message and throw.
   public static void throwUnsupported() {
      throw new UnsupportedOperationException();
   }

   /**
    * `capacity` only sizes the StringBuilder. The message is the value followed by the number, so
    * value "abc" with suffix 5 gives "abc5".
    */
   public static void throwSizedArgument(int capacity, int suffix, Object value) {
      String message = new StringBuilder(capacity).append(value).append(suffix).toString();
      throw new IllegalArgumentException(message);
   }

   public static void throwNullSubfield(int index, Object source) {
      // For index 2 and source "row" the message reads "Source subfield 2 is present but null:
      // row".
      String message = "Source subfield " + index + " is present but null: " + source;
      throw new IllegalStateException(message);
   }

   public static void throwArgument(Object message) {
      // A null message throws NullPointerException from toString before any
      // IllegalArgumentException is built.
      throw new IllegalArgumentException(message.toString());
   }

   public static void throwConcatenatedArgument(Object first, Object second) {
      // String concatenation prints a null part as "null", so first "a" and second 1 give "a1".
      throw new IllegalArgumentException("" + first + second);
   }

   public static void throwPrefixedArgument(Object first, Object second, String prefix) {
      // The prefix comes first, then the two values appended in order. The same layout is used by
      // throwJoinedArgument.
      String message = new StringBuilder(prefix).append(first).append(second).toString();
      throw new IllegalArgumentException(message);
   }

   public static void throwPrefixedState(Object value, String prefix) {
      String message = new StringBuilder(prefix).append(value).toString();
      throw new IllegalStateException(message);
   }

   public static void throwPrefixedArgument3(String prefix, Object first, Object second, Object third) {
      throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
   }

   public static void throwPrefixedArgument4(String prefix, Object first, Object second, Object third, Object fourth) {
      String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
      throw new IllegalArgumentException(message);
   }

   public static void throwPrefixedArgument7(String prefix, Object part1, Object part2, Object part3, Object part4,
         Object part5, Object part6, Object part7) {
      String message = new StringBuilder(prefix).append(part1).append(part2).append(part3).append(part4).append(part5)
            .append(part6).append(part7).toString();
      throw new IllegalArgumentException(message);
   }

   public static void throwRuntime(String prefix, Object value, Throwable cause) {
      // The cause is kept on the RuntimeException, so its stack trace travels with the new
      // message.
      throw new RuntimeException(new StringBuilder(prefix).append(value).toString(), cause);
   }

   public static void throwWrapped(Throwable cause) {
      // The cause is wrapped in the Maps library's unchecked RuntimeRemoteException, so callers
      // need not declare it.
      throw new RuntimeRemoteException(cause);
   }

   public static void throwClassCast() {
      throw new ClassCastException();
   }

   public static void throwJoinedArgument(Object first, Object second, String prefix) {
      String message = new StringBuilder(prefix).append(first).append(second).toString();
      throw new IllegalArgumentException(message);
   }

   public static void throwJoinedState(Object value, String prefix) {
      throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
   }

   private final void onLifecycleStart(androidx.lifecycle.LifecycleOwner owner) {
   }

   private final void onLifecycleStop(androidx.lifecycle.LifecycleOwner owner) {
   }

   private final void onLifecyclePause(androidx.lifecycle.LifecycleOwner owner) {
   }

   private final void onLifecycleResume(androidx.lifecycle.LifecycleOwner owner) {
   }

   @Override
   public void onCreate(androidx.lifecycle.LifecycleOwner owner) {
   }

   @Override
   public Object apply(Object input) {
      // Each case returns its own result type: null, a list of TransportContext, or the input
      // object itself.
      switch(this.type) {
      case 0: {
         // The cast still runs, so an input that is not a List throws ClassCastException instead
         // of returning null.
         List list = (List) input;
         return null;
      }
      case 2: {
         // The join keeps only contexts referenced by at least one event, and distinct stops a
         // context that has three events from appearing three times.
         Cursor cursor = ((SQLiteDatabase) input).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);

         ArrayList contexts;
         try {
            contexts = new ArrayList<>();

            // One TransportContext is built per row. Column 1 is the backend name, column 2 the
            // priority mapped through PriorityMapping.valueOf, and column 3 optional Base64
            // extras.
            while(cursor.moveToNext()) {
               TransportContext.Builder builder = TransportContext.builder();
               builder.setBackendName(cursor.getString(1));
               builder.priority = PriorityMapping.valueOf(cursor.getInt(2));
               String extras = cursor.getString(3);
               // Null extras stay null rather than becoming an empty array. Present extras are
               // decoded with Base64.DEFAULT.
               builder.extras = extras == null ? null : Base64.decode(extras, Base64.DEFAULT);
               contexts.add(builder.build());
            }
         } finally {
            // The cursor is closed even when decoding or building a row throws. The exception
            // still propagates and no partial list is returned.
            cursor.close();
         }

         return contexts;
      }
      default:
         return input;
      }
   }

   @Override
   public boolean run(View view) {
      // As a view visitor, it answers true for a view that currently has focus.
      return view.hasFocus();
   }

   @Override
   public Object create(ComponentContainer container) {
      // Collects every LibraryVersion component registered without a qualifier. These are the
      // version markers the publisher reports.
      Set markers = container.setOf(Qualified.unqualified(LibraryVersion.class));
      GlobalLibraryVersionRegistrar registrar = GlobalLibraryVersionRegistrar.INSTANCE;
      // Double-checked lazy creation of the shared registrar. The second null check inside the
      // class lock keeps two racing threads from each installing their own instance.
      if (registrar == null) {
         synchronized (GlobalLibraryVersionRegistrar.class) {
            registrar = GlobalLibraryVersionRegistrar.INSTANCE;
            if (registrar == null) {
               registrar = new GlobalLibraryVersionRegistrar();
               GlobalLibraryVersionRegistrar.INSTANCE = registrar;
            }
         }
      }
      return new DefaultUserAgentPublisher(markers, registrar);
   }

   @Override
   public void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
   }

   @Override
   public void onMethodCall(MethodCall call, MethodChannel.Result result) {
      // Stays empty unless composeSms or sendSms finds a "to" list. An empty list then yields no
      // recipients.
      List recipients = kotlin.collections.EmptyList.INSTANCE;
      Context context = SosPlugin.appContext;
      // Without an application context every call fails with "no_context" and no method is looked
      // at.
      if (context == null) {
         result.error("no_context", null, null);
      } else {
         try {
            String method = call.method;
            // Dispatch is by the method name's hashCode. Each case still confirms the name with
            // equals, so a name that only collides breaks out to notImplemented.
            switch(method.hashCode()) {
            case -1894869174:
               if (method.equals("isDeviceLocked")) {
                  // The answer is the keyguard's locked state, sent back as a Boolean.
                  KeyguardManager keyguard = (KeyguardManager) context.getSystemService("keyguard");
                  Boolean locked = keyguard.isKeyguardLocked();
                  result.success(locked);
                  return;
               }
               break;
            case -1280179009:
               if (method.equals("pickContact")) {
                  Reference activityRef = SosPlugin.activityRef;
                  Activity activity;
                  if (activityRef != null) {
                     activity = (Activity) activityRef.get();
                  } else {
                     activity = null;
                  }

                  // Only one pick may be pending. SosPlugin.pendingPickResult holds its result until it is
                  // answered. A second call, or a missing or finishing activity, is answered with
                  // null at once.
                  if (activity != null && !activity.isFinishing() && SosPlugin.pendingPickResult == null) {
                     SosPlugin.pendingPickResult = result;

                     try {
                        Intent pick = new Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                        // 7341 is the request code given to startActivityForResult. The channel
                        // result stays open in pendingPickResult instead of being answered here.
                        activity.startActivityForResult(pick, 7341);
                     } catch (Exception pickError) {
                        Log.w("SRGuardian", "no contact picker", pickError);
                        SosPlugin.pendingPickResult = null;
                        result.success(null);
                     }

                     return;
                  }

                  result.success(null);
                  return;
               }
               break;
            case -1051176114:
               if (method.equals("cancelCheckAlert")) {
                  // A missing "checkId" is passed on as null. The call is answered with null
                  // whatever dismiss does, unless it throws.
                  SafetyCheckAlert.dismiss(context, (String) SosPlugin.argumentsAsMap(call).get("checkId"));
                  result.success(null);
                  return;
               }
               break;
            case -838846263:
               if (method.equals("update")) {
                  Map args = SosPlugin.argumentsAsMap(call);
                  // The config is saved on every update. The notification with id 7101 is rebuilt
                  // and posted only while TripGuardianService reports that it is running.
                  GuardianHelper.saveConfig(context, args);
                  if (TripGuardianService.running) {
                     GuardianHelper.postNotification(context, 7101, GuardianHelper.buildNotification(context, args));
                  }

                  result.success(null);
                  return;
               }
               break;
            case -442854809:
               if (method.equals("composeSms")) {
                  Map args = SosPlugin.argumentsAsMap(call);
                  Iterable to = (List) args.get("to");
                  // If "to" is absent, the empty list set at the top is used. Entries that
                  // are not strings are skipped, and an empty list stays empty.
                  if (to != null) {
                     ArrayList numbers = new ArrayList<>();
                     recipients = numbers;

                     // Every element of the list is visited, but only String entries are kept.
                     for (Object entry : to) {
                        String number;
                        if (entry instanceof String) {
                           number = (String) entry;
                        } else {
                           number = null;
                        }

                        if (number != null) {
                           numbers.add(number);
                        }
                     }
                  }

                  String text = (String) args.get("text");
                  String body;
                  if (text == null) {
                     // A missing "text" becomes an empty message body rather than null.
                     body = "";
                  } else {
                     body = text;
                  }

                  Intent intent = new Intent("android.intent.action.SENDTO",
                        Uri.parse("smsto:".concat(kotlin.collections.CollectionsKt.joinToString(recipients, ";", "", "", -1, "...", null))));
                  intent.putExtra("sms_body", body);
                  // The Boolean from startIntentSafely goes back to Dart as the success value.
                  Boolean started = SosPlugin.startIntentSafely(context, intent);
                  result.success(started);
                  return;
               }
               break;
            case -105894898:
               if (method.equals("canUseFullScreenIntent")) {
                  boolean allowed = true;
                  // Below API 34 the answer is always true. From API 34 on, NotificationManager
                  // decides.
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                     NotificationManager manager = (NotificationManager) context.getSystemService("notification");
                     allowed = manager.canUseFullScreenIntent();
                  }

                  Boolean answer = allowed;
                  result.success(answer);
                  return;
               }
               break;
            case 3540994:
               if (method.equals("stop")) {
                  // Stopping does three things: it ends the service, removes the "notice"
                  // preference, and cancels notification 7103. Then it answers null.
                  context.stopService(new Intent(context, TripGuardianService.class));
                  context.getSharedPreferences("syncride_guardian_native", Context.MODE_PRIVATE).edit().remove("notice").apply();
                  new NotificationManagerCompat(context).notificationManager.cancel(null, 7103);
                  result.success(null);
                  return;
               }
               break;
            case 108386723:
               if (method.equals("ready")) {
                  // Marks Dart as ready and hands over the pending event once. The slot is
                  // cleared, so a second "ready" gets null unless a new event has been stored.
                  SosPlugin.dartReady = true;
                  Object pending = SosPlugin.pendingEvent;
                  SosPlugin.pendingEvent = null;
                  result.success(pending);
                  return;
               }
               break;
            case 109400031:
               if (method.equals("share")) {
                  Map args = SosPlugin.argumentsAsMap(call);
                  String text = (String) args.get("text");
                  String body;
                  if (text == null) {
                     body = "";
                  } else {
                     body = text;
                  }

                  String subject = (String) args.get("subject");
                  String title = (String) args.get("title");
                  Intent send = new Intent("android.intent.action.SEND");
                  send.setType("text/plain");
                  send.putExtra("android.intent.extra.TEXT", body);
                  // The subject is added only when given. The title is passed to the chooser as
                  // is, even when null.
                  if (subject != null) {
                     send.putExtra("android.intent.extra.SUBJECT", subject);
                  }

                  Intent chooser = Intent.createChooser(send, title);
                  result.success(SosPlugin.startIntentSafely(context, chooser));
                  return;
               }
               break;
            case 109757538:
               if (method.equals("start")) {
                  // The Boolean returned by GuardianHelper.start is the reply.
                  Boolean started = GuardianHelper.start(context, SosPlugin.argumentsAsMap(call));
                  result.success(started);
                  return;
               }
               break;
            case 113362975:
               if (method.equals("setEmergencyWindow")) {
                  // Only a value equal to Boolean.TRUE turns the window on. A missing or
                  // non-Boolean "on" counts as off.
                  boolean on = kotlin.jvm.internal.Intrinsics.areEqual(SosPlugin.argumentsAsMap(call).get("on"), Boolean.TRUE);
                  Reference activityRef = SosPlugin.activityRef;
                  if (activityRef != null) {
                     Activity activity = (Activity) activityRef.get();
                     if (activity != null) {
                        // The window change runs on the activity's UI thread. With no live
                        // activity nothing changes, but the call still succeeds.
                        activity.runOnUiThread(new WindowUpdate(activity, on, 2));
                     }
                  }

                  result.success(null);
                  return;
               }
               break;
            case 536961028:
               if (method.equals("openFullScreenIntentSettings")) {
                  SosPlugin.openFullScreenSettings(context);
                  result.success(null);
                  return;
               }
               break;
            case 552585030:
               if (method.equals("capture")) {
                  Map args = SosPlugin.argumentsAsMap(call);
                  String dir = (String) args.get("dir");
                  if (dir == null) {
                     // A missing "dir" is answered with a "bad_args" error that names the
                     // argument, and no capture starts.
                     result.error("bad_args", "dir", null);
                     return;
                  }

                  Number audioSeconds = (Number) args.get("audioSeconds");
                  int seconds;
                  if (audioSeconds != null) {
                     // intValue truncates, so 12.7 seconds becomes 12. A missing value defaults to
                     // 30.
                     seconds = audioSeconds.intValue();
                  } else {
                     seconds = 30;
                  }

                  // The result is not answered here. The forwarder is passed to a capture task
                  // posted to the main looper, and the same handler goes along so the task can
                  // post later steps.
                  ResultForwarder forwarder = new ResultForwarder(result, 0);
                  Handler handler = new Handler(Looper.getMainLooper());
                  handler.post(new MediaCaptureTask(forwarder, context, dir, seconds, handler));
                  return;
               }
               break;
            case 1047820305:
               if (method.equals("showCheckAlert")) {
                  SafetyCheckAlert.show(context, SosPlugin.argumentsAsMap(call));
                  result.success(null);
                  return;
               }
               break;
            case 1979902129:
               if (method.equals("sendSms")) {
                  Map args = SosPlugin.argumentsAsMap(call);
                  Iterable to = (List) args.get("to");
                  // The recipients are filtered the same way as in composeSms: only String entries
                  // are kept, and a missing list stays empty.
                  if (to != null) {
                     ArrayList numbers = new ArrayList<>();
                     recipients = numbers;

                     for (Object entry : to) {
                        String number;
                        if (entry instanceof String) {
                           number = (String) entry;
                        } else {
                           number = null;
                        }

                        if (number != null) {
                           numbers.add(number);
                        }
                     }
                  }

                  String text = (String) args.get("text");
                  String body;
                  if (text == null) {
                     body = "";
                  } else {
                     body = text;
                  }

                  // The reply comes later through a ResultForwarder of type 1 handed to SmsSender,
                  // not from this method.
                  SmsSender.sendSms(context, recipients, body, new ResultForwarder(result, 1));
                  return;
               }
               break;
            default:
               break;
            }

            // Reached only when no case matched and confirmed the method name.
            result.notImplemented();
         } catch (Exception e) {
            // Any exception from a handler is logged under the method name and answered with a
            // "failed" error carrying the exception's message.
            Log.w("SRGuardian", call.method.concat(" failed"), e);
            String message = e.getMessage();
            result.error("failed", message, null);
         }
      }
   }

   /**
    * The registrar is not stored. Only `type` is kept, exactly as the one-argument constructor
    * does.
    */
   public GuardianPlugin(ComponentRegistrar registrar, int type) {
      this.type = type;
   }
}
