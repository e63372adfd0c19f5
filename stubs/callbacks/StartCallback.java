// Stands in for Flutter's FlutterShellArgs passed to the background isolate start.
package callbacks;

public interface StartCallback {
}
