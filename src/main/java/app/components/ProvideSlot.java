package app.components;

// A provider that may be set once; the handler waits for it.
public class ProvideSlot {
    public static final app.providers.Completer EMPTY_PROVIDER = () -> null;
    public app.providers.Completer provider = EMPTY_PROVIDER;
    public app.camera.DeferredHandler handler;
}
