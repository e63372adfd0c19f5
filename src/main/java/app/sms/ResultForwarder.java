package app.sms;

import android.os.Handler;
import android.os.Looper;

import app.camera2.TaskDispatcher;
import io.flutter.plugin.common.MethodChannel;

// Gives a late answer of a Dart call (kind 0: capture, 1: sendSms) once, on the main thread. A Throwable answers an error.
public final class ResultForwarder {
   public final MethodChannel.Result result;
   public final int kind;
   private boolean answered;

   public ResultForwarder(MethodChannel.Result result, int kind) {
      this.result = result;
      this.kind = kind;
   }

   // From any thread: TaskDispatcher case 13 calls invoke on the main thread.
   public void post(Object value) {
      new Handler(Looper.getMainLooper()).post(new TaskDispatcher(13, this, value));
   }

   public void invoke(Object value) {
      if (answered) return;
      answered = true;
      if (value instanceof Throwable) {
         result.error(kind == 0 ? "capture_failed" : "sms_failed", ((Throwable) value).getMessage(), null);
      } else {
         result.success(value);
      }
   }
}
