// Stand-in for FlutterView: the view that owns the Dart messenger and the text input plugin.
package embedding;

import android.content.Context;
import android.view.View;

public class HostView extends View implements KeyEventHost {
    public io.flutter.plugin.editing.l_2 textInputPlugin;
    public channels.BinaryMessenger messenger;

    public HostView(Context context, channels.BinaryMessenger messenger, io.flutter.plugin.editing.l_2 textInputPlugin) {
        super(context);
        this.messenger = messenger;
        this.textInputPlugin = textInputPlugin;
    }

    @Override
    public channels.BinaryMessenger getBinaryMessenger() {
        return messenger;
    }
}
