package app.text;

import android.graphics.Typeface;

// Receives a loaded typeface.
public interface TypefaceListener {
    void onTypefaceRetrieved(Typeface typeface);

    // Called when the typeface cannot be loaded; listeners that care override it.
    default void notifyFailure() {
    }
}
