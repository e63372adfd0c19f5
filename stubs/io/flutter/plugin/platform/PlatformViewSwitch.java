// Stand-in for the Flutter embedding's platform view switch.
package io.flutter.plugin.platform;

public class PlatformViewSwitch {
    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
