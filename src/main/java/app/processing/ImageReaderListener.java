package app.processing;

// A snapshot waiting for the next frame.
public interface ImageReaderListener {
}
