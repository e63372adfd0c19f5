package app.concurrent;

// The executor of a processor's GL thread.
public interface SurfaceOutput extends java.util.concurrent.Executor {
}
