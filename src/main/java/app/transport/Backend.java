package app.transport;

// A transport backend, made by a factory for one backend name.
public interface Backend {
}
