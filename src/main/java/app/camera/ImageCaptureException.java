package app.camera;

/** Image capture failure with an error code. */
public class ImageCaptureException extends Exception {
    public final int code;

    public ImageCaptureException(int code, String msg, Throwable cause) {
        super(msg, cause);
        this.code = code;
    }
}
