// Stands in for the Flutter engine's reply to a method call from Dart: encodes one answer as the standard envelope and sends it back.
package io.flutter.embedding.engine.dart;

import java.util.Arrays;
import java.util.function.Consumer;

public final class EnvelopeReply implements io.flutter.plugin.common.MethodChannel.Result {
   // Receives [value] for success, [code, message, details] for an error, null for notImplemented.
   public final Consumer<Object> reply;
   private boolean done;

   public EnvelopeReply(Consumer<Object> reply) {
      this.reply = reply;
   }

   private void send(Object envelope) {
      if (done) throw new IllegalStateException("Reply already submitted");
      done = true;
      reply.accept(envelope);
   }

   @Override
   public void success(Object value) {
      send(Arrays.asList(value));
   }

   @Override
   public void error(String code, String message, Object details) {
      send(Arrays.asList(code, message, details));
   }

   @Override
   public void notImplemented() {
      send(null);
   }
}
