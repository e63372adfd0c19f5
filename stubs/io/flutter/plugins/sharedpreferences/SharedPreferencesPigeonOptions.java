// Stand-in for shared_preferences_android's Pigeon options: which preferences file to use.
package io.flutter.plugins.sharedpreferences;

public class SharedPreferencesPigeonOptions {
    public String fileName;

    public SharedPreferencesPigeonOptions(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }
}
