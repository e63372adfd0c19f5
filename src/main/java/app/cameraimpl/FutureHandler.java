package app.cameraimpl;

// An observable with a constant result.
public class FutureHandler {
    public final LiveValue result;

    public FutureHandler(LiveValue result) {
        this.result = result;
    }
}
