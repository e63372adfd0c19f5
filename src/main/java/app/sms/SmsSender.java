package app.sms;

import android.content.Context;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;

import java.util.List;

// Sends one text to every number; the call is answered once: true when sent to all (false for none), or the error.
public final class SmsSender {
   public static void sendSms(Context context, List recipients, String body, ResultForwarder forwarder) {
      try {
         SmsManager sms = SmsManager.getDefault();
         boolean multipart = SmsMessage.calculateLength(body, false)[0] > 1;
         for (Object number : recipients) {
            if (multipart) {
               sms.sendMultipartTextMessage((String) number, null, sms.divideMessage(body), null, null);
            } else {
               sms.sendTextMessage((String) number, null, body, null, null);
            }
         }
         forwarder.post(!recipients.isEmpty());
      } catch (RuntimeException e) {
         forwarder.post(e);
      }
   }
}
