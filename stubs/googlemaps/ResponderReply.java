// Stand-in for Flutter's per-responder key event callback: the last reply sends an unhandled event to text input.
package googlemaps;

public class ResponderReply {
    public embedding.KeyEventDispatch dispatch;
    public boolean replied;

    public ResponderReply(embedding.KeyEventDispatch dispatch) {
        this.dispatch = dispatch;
    }

    public void onKeyEventHandled(boolean handled) {
        if (replied) {
            throw new IllegalStateException("The onKeyEventHandledCallback should be called exactly once.");
        }
        replied = true;
        dispatch.unrepliedCount--;
        dispatch.handled |= handled;
        if (dispatch.unrepliedCount == 0 && !dispatch.handled) {
            ((app.camera.FlutterPluginBridge) dispatch.manager).sendKeyToInputConnection(dispatch.event);
        }
    }
}
