// Stand-in for Flutter's TextInputPlugin: mImm answers whether text is accepted, lastInputConnection is the served input connection.
package io.flutter.plugin.editing;

import android.view.inputmethod.InputConnection;

public class TextInputPlugin {
    // The input method manager: the plugin itself answers isAcceptingText.
    public TextInputPlugin mImm = this;
    public InputConnection lastInputConnection;

    public boolean isAcceptingText() {
        return lastInputConnection != null;
    }
}
