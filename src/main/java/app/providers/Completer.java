package app.providers;

// Provides a value.
public interface Completer {
    Object get();
}
