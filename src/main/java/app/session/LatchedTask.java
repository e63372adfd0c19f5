package app.session;

// A task run before a latch is counted down.
public interface LatchedTask {
    void run();
}
