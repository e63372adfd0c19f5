/*
 * Builds one SosPlugin bound to an engine and a set-up activity, then sends each space-separated
 * call in turn, idling the main looper an hour ahead after each so delayed replies print too.
 */
package app.sms;

import android.app.Activity;
import io.flutter.embedding.engine.dart.DartMessenger;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import java.util.*;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

// Starts SosPlugin on the host stand-in and sends the calls of -Dcalls='name[:key=value,...] ...'; does nothing without it.
@RunWith(RobolectricTestRunner.class)
public class SosPluginLauncher {
  @Test
  public void run() {
    String calls = System.getProperty("calls", "").trim();
    if (calls.isEmpty()) return;
    DartMessenger host = new DartMessenger();
    SosPlugin plugin = new SosPlugin();
    plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(RuntimeEnvironment.getApplication(), host));
    plugin.onAttachedToActivity(new ActivityPluginBinding(Robolectric.buildActivity(Activity.class).setup().get()));
    for (String call : calls.split("\\s+")) {
      // Only the first colon splits the name from its arguments.
      String[] parts = call.split(":", 2);
      Map<String, Object> args = new HashMap<>();
      if (parts.length > 1) {
        for (String pair : parts[1].split(",")) {
          // A pair without = gets an empty string value.
          String[] kv = pair.split("=", 2);
          String v = kv.length > 1 ? kv[1] : "";
          // Any ; makes a string list (to=1;2 sends [1, 2] as strings); otherwise true/false gives
          // a Boolean, an optional minus and digits give an Integer, and anything else stays a
          // String.
          args.put(kv[0], v.contains(";") ? Arrays.asList(v.split(";"))
              : v.matches("true|false") ? (Object) Boolean.valueOf(v) : v.matches("-?\\d+") ? (Object) Integer.valueOf(v) : v);
        }
      }
      List<Object> answers = new ArrayList<>();
      host.send(SosPlugin.CHANNEL, parts[0], args, answers::add);
      ShadowLooper.idleMainLooper(1, TimeUnit.HOURS);
      // Prints only the first answer.
      System.out.println(parts[0] + " -> " + (answers.isEmpty() ? "(no answer)" : answers.get(0)));
    }
  }
}
