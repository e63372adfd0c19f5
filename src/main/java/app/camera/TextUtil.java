/*
 * Joins two strings with String.concat, which throws if either string is null.
 */
package app.camera;

public class TextUtil {
    public static String concat(String first, String second) {
        return first.concat(second);
    }
}
