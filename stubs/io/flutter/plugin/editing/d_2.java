// Stand-in for Flutter's InputConnectionAdaptor: edits the text field's editable d.
package io.flutter.plugin.editing;

import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;

public class d_2 extends BaseInputConnection {
    public SpannableStringBuilder d;
    public EditorInfo e;

    public d_2(View view, EditorInfo editorInfo, SpannableStringBuilder editable) {
        super(view, true);
        this.e = editorInfo;
        this.d = editable;
    }

    @Override
    public Editable getEditable() {
        return d;
    }

    // Moves the cursor one code point left or right; shift extends the selection.
    public boolean d(boolean left, boolean shift) {
        int start = Selection.getSelectionStart(d);
        int end = Selection.getSelectionEnd(d);
        if (start != end && !shift) {
            int edge = left ? Math.min(start, end) : Math.max(start, end);
            setSelection(edge, edge);
            return true;
        }
        int moved = left ? (end == 0 ? 0 : Character.offsetByCodePoints(d, end, -1))
                : (end == d.length() ? end : Character.offsetByCodePoints(d, end, 1));
        setSelection(shift ? start : moved, moved);
        return true;
    }

    // Moves the cursor to the start (up) or end (down) of the text.
    public boolean e(boolean up, boolean shift) {
        int start = Selection.getSelectionStart(d);
        int moved = up ? 0 : d.length();
        setSelection(shift ? start : moved, moved);
        return true;
    }
}
