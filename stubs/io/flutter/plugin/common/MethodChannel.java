// Stands in for Flutter's MethodChannel: on a host messenger, or with the Dart side (peer) wired in directly.
package io.flutter.plugin.common;

import io.flutter.embedding.engine.dart.DartMessenger;

import java.util.Arrays;

public class MethodChannel {
   public final DartMessenger messenger;
   public final String name;
   // Handles calls from Dart.
   public MethodCallHandler handler;
   // The Dart side: receives invokeMethod calls that want a reply.
   public MethodCallHandler peer;

   public MethodChannel(String name) {
      this(null, name);
   }

   public MethodChannel(DartMessenger messenger, String name) {
      this.messenger = messenger;
      this.name = name;
   }

   public void setMethodCallHandler(MethodCallHandler handler) {
      if (handler == null) {
         messenger.handlers.remove(name);
      } else {
         messenger.handlers.put(name, handler);
      }
   }

   public void invokeMethod(String method, Object arguments) {
      messenger.toDart.add(Arrays.asList(name, method, arguments));
   }

   public void invokeMethod(String method, Object arguments, Result result) {
      if (peer != null) {
         peer.onMethodCall(new MethodCall(method, arguments), result);
      } else if (result != null) {
         result.notImplemented();
      }
   }

   public interface MethodCallHandler {
      void onMethodCall(MethodCall call, Result result);
   }

   public interface Result {
      void success(Object result);

      void error(String errorCode, String errorMessage, Object errorDetails);

      void notImplemented();
   }
}
