// Stands in for the Flutter embedding's ActivityPluginBinding, with the host's hand-over of new intents and results.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;
import android.content.Intent;

import io.flutter.plugin.common.PluginRegistry;

import java.util.ArrayList;
import java.util.List;

public final class ActivityPluginBinding {
   private final Activity activity;
   public final List<PluginRegistry.ActivityResultListener> resultListeners = new ArrayList<>();
   public final List<PluginRegistry.NewIntentListener> newIntentListeners = new ArrayList<>();

   public ActivityPluginBinding(Activity activity) {
      this.activity = activity;
   }

   public Activity getActivity() {
      return activity;
   }

   public void addActivityResultListener(PluginRegistry.ActivityResultListener listener) {
      resultListeners.add(listener);
   }

   public void addOnNewIntentListener(PluginRegistry.NewIntentListener listener) {
      newIntentListeners.add(listener);
   }

   // The host hands an intent that reached the running activity here.
   public void onNewIntent(Intent intent) {
      for (PluginRegistry.NewIntentListener listener : newIntentListeners) {
         if (listener.onNewIntent(intent)) return;
      }
   }

   // The host hands the activity's results here; true once a listener took it.
   public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
      for (PluginRegistry.ActivityResultListener listener : resultListeners) {
         if (listener.onActivityResult(requestCode, resultCode, data)) return true;
      }
      return false;
   }
}
