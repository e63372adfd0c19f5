// Stand-in for Firebase Messaging's auto-init setting.
package engine;

public class TargetPlatform {
    public boolean enabled;
    public Object messaging;

    public boolean isEnabled() {
        return enabled;
    }
}
