// Stands in for the Flutter engine's binary messenger together with the Dart side of its method and key channels.
package flutterhost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class Messenger implements io.flutter.plugin.common.BinaryMessenger {
   public final Map<String, io.flutter.plugin.common.MethodChannel.MethodCallHandler> handlers = new HashMap<>();
   // Calls the app made to Dart, each as [channel, method, arguments].
   public final List<List<Object>> toDart = new ArrayList<>();
   // Channels of the messages the app sent to Dart, and whether Dart's key handlers take the keys.
   public final List<String> sent = new ArrayList<>();
   public boolean keysHandled;

   // A message from the app: Dart's key handlers answer on the key data and key event channels.
   @Override
   public void send(String channel, java.nio.ByteBuffer message, BinaryReply reply) {
      sent.add(channel);
      if (reply == null) return;
      reply.reply(channel.equals("flutter/keydata") ? java.nio.ByteBuffer.wrap(new byte[] {(byte) (keysHandled ? 1 : 0)})
            : io.flutter.plugin.common.JSONMessageCodec.INSTANCE.encodeMessage(java.util.Collections.singletonMap("handled", keysHandled)));
   }

   // A call from Dart: the channel's handler answers through reply; without a handler it is notImplemented.
   public void send(String channel, String method, Object arguments, Consumer<Object> reply) {
      io.flutter.embedding.engine.dart.EnvelopeReply result = new io.flutter.embedding.engine.dart.EnvelopeReply(reply);
      io.flutter.plugin.common.MethodChannel.MethodCallHandler handler = handlers.get(channel);
      if (handler == null) {
         result.notImplemented();
      } else {
         handler.onMethodCall(new io.flutter.plugin.common.MethodCall(method, arguments), result);
      }
   }
}
