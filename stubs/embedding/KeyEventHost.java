// Stand-in for Flutter's KeyboardManager.ViewDelegate.
package embedding;

public interface KeyEventHost {
    channels.BinaryMessenger getBinaryMessenger();
}
