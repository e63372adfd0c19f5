package app.camera;

// A scheduled call and the future it completes.
public class Deferrable {
    public final app.tasks.ThreadResult result = new app.tasks.ThreadResult();
}
