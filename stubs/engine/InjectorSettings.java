// Stands in for Flutter's FlutterInjector settings.
package engine;

public class InjectorSettings {
    public final int mode;

    public InjectorSettings(int mode) {
        this.mode = mode;
    }
}
