package app.camera;

// Names of camera state types by code.
public final class CameraStateType {
    static final String[] NAMES = {"PENDING_OPEN", "OPENING", "OPEN", "CLOSING", "CLOSED"};

    public static String name(int type) {
        return type >= 1 && type <= NAMES.length ? NAMES[type - 1] : "null";
    }
}
