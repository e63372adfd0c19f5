// Stand-in for Flutter's TextInputPlugin: b answers whether text is accepted, j is the served input connection.
package io.flutter.plugin.editing;

import android.view.inputmethod.InputConnection;

public class l_2 {
    public l_2 b = this;
    public InputConnection j;

    public boolean isAcceptingText() {
        return j != null;
    }
}
