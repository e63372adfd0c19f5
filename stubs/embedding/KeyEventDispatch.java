// Stand-in for Flutter's KeyboardManager.PerEventCallbackBuilder: one event's replies from all responders.
package embedding;

import android.view.KeyEvent;

public class KeyEventDispatch {
    public Object manager;
    public int unrepliedCount;
    public boolean handled;
    public KeyEvent event;
}
