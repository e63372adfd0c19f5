// Stand-in for Flutter's KeyboardManager.ViewDelegate.
package embedding;

public interface KeyEventHost {
    io.flutter.plugin.common.BinaryMessenger getBinaryMessenger();
}
