package app.camera;

/** Image capture failure with an error code. */
public class l1_2 extends Exception {
    public final int code;

    public l1_2(int code, String msg, Throwable cause) {
        super(msg, cause);
        this.code = code;
    }
}
