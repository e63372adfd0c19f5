package app.sms;

import android.content.Context;
import android.telephony.SmsManager;

import java.util.ArrayList;
import java.util.List;

// Sends one text to every number; the call is answered once: true when sent to all (false for none), or the error.
public final class SmsSender {
   public static void sendSms(Context context, List recipients, String body, ResultForwarder forwarder) {
      try {
         SmsManager sms = SmsManager.getDefault();
         ArrayList<String> parts = sms.divideMessage(body);
         for (Object number : recipients) {
            if (parts.size() > 1) {
               sms.sendMultipartTextMessage((String) number, null, parts, null, null);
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
