// Stands in for the Flutter engine's binary messenger together with the Dart side of its method and key channels.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.JSONMessageCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class DartMessenger implements BinaryMessenger {
   public final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
   // Calls the app made to Dart, each as [channel, method, arguments].
   public final List<List<Object>> toDart = new ArrayList<>();
   // Channels of the messages the app sent to Dart, and whether Dart's key handlers take the keys.
   public final List<String> sent = new ArrayList<>();
   public boolean keysHandled;

   // A message from the app: Dart's key handlers answer on the key data and key event channels.
   @Override
   public void send(String channel, ByteBuffer message, BinaryReply reply) {
      sent.add(channel);
      if (reply == null) return;
      reply.reply(channel.equals("flutter/keydata") ? ByteBuffer.wrap(new byte[] {(byte) (keysHandled ? 1 : 0)})
            : JSONMessageCodec.INSTANCE.encodeMessage(Collections.singletonMap("handled", keysHandled)));
   }

   // A call from Dart: the channel's handler answers through reply; without a handler it is notImplemented.
   public void send(String channel, String method, Object arguments, Consumer<Object> reply) {
      EnvelopeReply result = new EnvelopeReply(reply);
      MethodChannel.MethodCallHandler handler = handlers.get(channel);
      if (handler == null) {
         result.notImplemented();
      } else {
         handler.onMethodCall(new MethodCall(method, arguments), result);
      }
   }
}
