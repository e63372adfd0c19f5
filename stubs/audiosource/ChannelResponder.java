// Stand-in for Flutter's KeyChannelResponder: sends the event as JSON on the key event channel.
package audiosource;

import android.view.KeyEvent;
import java.util.HashMap;
import org.json.JSONObject;

public class ChannelResponder implements embedding.KeyResponder {
    public static final Object INIT = new Object();
    public engine.Projection keyEventChannel;

    public ChannelResponder(engine.Projection keyEventChannel) {
        this.keyEventChannel = keyEventChannel;
    }

    @Override
    public void handleEvent(KeyEvent event, googlemaps.ResponderReply reply) {
        // Unlike Flutter's responder, codePoint gets no dead-key combining, and flags,
        // plainCodePoint, source and device fields are left out.
        HashMap<String, Object> message = new HashMap<>();
        message.put("type", event.getAction() == KeyEvent.ACTION_UP ? "keyup" : "keydown");
        message.put("keymap", "android");
        message.put("keyCode", event.getKeyCode());
        message.put("scanCode", event.getScanCode());
        message.put("metaState", event.getMetaState());
        message.put("codePoint", event.getUnicodeChar());
        message.put("repeatCount", event.getRepeatCount());
        ((messaging.ChannelHolder) keyEventChannel.delegate).send(message, answer -> reply.onKeyEventHandled(
                answer instanceof JSONObject && ((JSONObject) answer).optBoolean("handled")));
    }
}
