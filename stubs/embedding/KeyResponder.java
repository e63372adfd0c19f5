// Stand-in for Flutter's KeyboardManager.Responder.
package embedding;

public interface KeyResponder {
    void handleEvent(android.view.KeyEvent event, googlemaps.ResponderReply reply);
}
