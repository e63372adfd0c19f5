package app.camera;

/** An action run later by DispatchTask(1). */
public interface DeferredAction {
    void perform();
}
