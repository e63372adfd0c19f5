/*
 * Wraps one value that is fixed at construction.
 */
package app.cameraimpl;

// An observable's value.
public final class LiveValue {
    public final Object value;

    public LiveValue(Object value) {
        this.value = value;
    }
}
