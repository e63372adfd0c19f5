// Stand-in for Flutter's KeyEmbedderResponder: sends key data packets on "flutter/keydata"; Dart replies one byte.
package embedding;

import android.view.KeyEvent;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Sends the raw scan code and key code as the physical and logical keys, unlike Flutter, which
 * maps them through its keyboard tables.
 */
public class KeyEmbedderResponder implements KeyResponder {
    public io.flutter.plugin.common.BinaryMessenger messenger;

    public KeyEmbedderResponder(io.flutter.plugin.common.BinaryMessenger messenger) {
        this.messenger = messenger;
    }

    @Override
    public void handleEvent(KeyEvent event, googlemaps.ResponderReply reply) {
        int unicode = event.getUnicodeChar();
        byte[] character = unicode == 0 ? new byte[0]
                : new String(Character.toChars(unicode)).getBytes(StandardCharsets.UTF_8);
        ByteBuffer packet = ByteBuffer.allocateDirect(48 + character.length).order(ByteOrder.LITTLE_ENDIAN);
        packet.putLong(character.length).putLong(event.getEventTime() * 1000);
        packet.putLong(event.getAction() == KeyEvent.ACTION_UP ? 1 : event.getRepeatCount() > 0 ? 2 : 0);
        packet.putLong(event.getScanCode()).putLong(event.getKeyCode()).putLong(0).put(character);
        packet.flip();
        messenger.send("flutter/keydata", packet,
                data -> reply.onKeyEventHandled(data != null && data.remaining() > 0 && data.get(0) != 0));
    }
}
