// Stands in for the Flutter MethodChannel on a messenger.
package flutterhost;

import java.util.Arrays;

public final class MethodChannel {
   public final Messenger messenger;
   public final String name;

   public MethodChannel(Messenger messenger, String name) {
      this.messenger = messenger;
      this.name = name;
   }

   public void setMethodCallHandler(t8.p_2 handler) {
      if (handler == null) {
         messenger.handlers.remove(name);
      } else {
         messenger.handlers.put(name, handler);
      }
   }

   public void invokeMethod(String method, Object arguments) {
      messenger.toDart.add(Arrays.asList(name, method, arguments));
   }
}
