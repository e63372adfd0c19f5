// Stand-in for a Handler that passes its messages to a callback.
package handlers;

import android.os.Handler;
import android.os.Looper;

public class MessageHandler extends Handler {
    public MessageHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
