// Stand-in for the Flutter embedding's platform view switch.
package io.flutter.plugin.platform;

public class p_2 {
    public boolean enabled = true;

    public void e(boolean enabled) {
        this.enabled = enabled;
    }
}
