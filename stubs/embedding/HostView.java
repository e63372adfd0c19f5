// Stand-in for FlutterView: the view that owns the Dart messenger and the text input plugin.
package embedding;

import android.content.Context;
import android.view.View;

public class HostView extends View implements KeyEventHost {
    public io.flutter.plugin.editing.TextInputPlugin textInputPlugin;
    public io.flutter.plugin.common.BinaryMessenger messenger;

    public HostView(Context context, io.flutter.plugin.common.BinaryMessenger messenger, io.flutter.plugin.editing.TextInputPlugin textInputPlugin) {
        super(context);
        this.messenger = messenger;
        this.textInputPlugin = textInputPlugin;
    }

    @Override
    public io.flutter.plugin.common.BinaryMessenger getBinaryMessenger() {
        return messenger;
    }
}
