package app.util;

// Accepts one value.
public interface ValueConsumer {
    void accept(Object value);
}
