// Stands in for the Flutter embedding's FlutterPlugin and ActivityAware interfaces with their bindings.
package flutterhost;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public interface FlutterPlugin {
   void onAttachedToEngine(EngineBinding binding);

   void onDetachedFromEngine(EngineBinding binding);

   void onAttachedToActivity(ActivityBinding binding);

   void onDetachedFromActivity();

   interface ResultListener {
      boolean onActivityResult(int requestCode, int resultCode, Intent data);
   }

   interface NewIntentListener {
      boolean onNewIntent(Intent intent);
   }

   final class EngineBinding {
      public final Context applicationContext;
      public final io.flutter.embedding.engine.dart.DartMessenger messenger;

      public EngineBinding(Context applicationContext, io.flutter.embedding.engine.dart.DartMessenger messenger) {
         this.applicationContext = applicationContext;
         this.messenger = messenger;
      }
   }

   final class ActivityBinding {
      public final Activity activity;
      public final List<ResultListener> resultListeners = new ArrayList<>();
      public final List<NewIntentListener> newIntentListeners = new ArrayList<>();

      public ActivityBinding(Activity activity) {
         this.activity = activity;
      }

      public void addActivityResultListener(ResultListener listener) {
         resultListeners.add(listener);
      }

      public void addOnNewIntentListener(NewIntentListener listener) {
         newIntentListeners.add(listener);
      }

      // The host hands an intent that reached the running activity here.
      public void onNewIntent(Intent intent) {
         for (NewIntentListener listener : newIntentListeners) {
            if (listener.onNewIntent(intent)) return;
         }
      }

      // The host hands the activity's results here; true once a listener took it.
      public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
         for (ResultListener listener : resultListeners) {
            if (listener.onActivityResult(requestCode, resultCode, data)) return true;
         }
         return false;
      }
   }
}
