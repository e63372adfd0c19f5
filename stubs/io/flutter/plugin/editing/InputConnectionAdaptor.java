// Stand-in for Flutter's InputConnectionAdaptor: edits the text field's editable and moves its cursor.
package io.flutter.plugin.editing;

import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;

public class InputConnectionAdaptor extends BaseInputConnection {
    public SpannableStringBuilder mEditable;
    public EditorInfo mEditorInfo;

    public InputConnectionAdaptor(View view, EditorInfo editorInfo, SpannableStringBuilder editable) {
        super(view, true);
        this.mEditorInfo = editorInfo;
        this.mEditable = editable;
    }

    @Override
    public Editable getEditable() {
        return mEditable;
    }

    // Moves the cursor one code point left or right; shift extends the selection.
    public boolean handleHorizontalMovement(boolean left, boolean shift) {
        int start = Selection.getSelectionStart(mEditable);
        int end = Selection.getSelectionEnd(mEditable);
        if (start != end && !shift) {
            int edge = left ? Math.min(start, end) : Math.max(start, end);
            setSelection(edge, edge);
            return true;
        }
        int moved = left ? (end == 0 ? 0 : Character.offsetByCodePoints(mEditable, end, -1))
                : (end == mEditable.length() ? end : Character.offsetByCodePoints(mEditable, end, 1));
        setSelection(shift ? start : moved, moved);
        return true;
    }

    // Moves the cursor to the start (up) or end (down) of the text.
    public boolean handleVerticalMovement(boolean up, boolean shift) {
        int start = Selection.getSelectionStart(mEditable);
        int moved = up ? 0 : mEditable.length();
        setSelection(shift ? start : moved, moved);
        return true;
    }
}
