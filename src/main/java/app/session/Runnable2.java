package app.session;

// A task run before a latch is counted down.
public interface Runnable2 {
    void run();
}
