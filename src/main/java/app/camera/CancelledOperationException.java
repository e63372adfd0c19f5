package app.camera;

// A surface request that was cancelled before its surface was provided.
public class CancelledOperationException extends RuntimeException {
    public CancelledOperationException(String message, Throwable cause) {
        super(message, cause);
    }
}
