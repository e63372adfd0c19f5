package app.cameraimpl;

// Observer of an observable's value or error.
public interface ValueCallback {
    void onValue(Object value);

    void onError(Exception error);
}
