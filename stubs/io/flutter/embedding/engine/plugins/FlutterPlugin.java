// Stands in for the Flutter embedding's FlutterPlugin interface with its FlutterPluginBinding.
package io.flutter.embedding.engine.plugins;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartMessenger;

public interface FlutterPlugin {
   void onAttachedToEngine(FlutterPluginBinding binding);

   void onDetachedFromEngine(FlutterPluginBinding binding);

   /**
    * Holds only a context and a messenger, unlike Flutter's binding, which also exposes the engine
    * and its registries.
    */
   final class FlutterPluginBinding {
      private final Context applicationContext;
      private final DartMessenger binaryMessenger;

      public FlutterPluginBinding(Context applicationContext, DartMessenger binaryMessenger) {
         this.applicationContext = applicationContext;
         this.binaryMessenger = binaryMessenger;
      }

      public Context getApplicationContext() {
         return applicationContext;
      }

      public DartMessenger getBinaryMessenger() {
         return binaryMessenger;
      }
   }
}
