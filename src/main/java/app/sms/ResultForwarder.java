package app.sms;

import android.os.Handler;
import android.os.Looper;

import app.camera2.TaskDispatcher;

// Gives a late answer of a Dart call (kind 0: capture, 1: sendSms) once, on the main thread. A Throwable answers an error.
public final class ResultForwarder {
   public final m7.a_2 result;
   public final int kind;
   private boolean answered;

   public ResultForwarder(m7.a_2 result, int kind) {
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
