/*
 * Writes an error-level message to the Android log under the given tag.
 */
package app.camera;

public final class Logger {
    public static void error(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
