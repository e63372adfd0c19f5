package app.coordination;

// Coordinates a take-picture request's captures.
public interface Coordinator {
}
