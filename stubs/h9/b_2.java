// Stands in for the Flutter embedding's ViewUtils.ViewVisitor.
package h9;

import android.view.View;

public interface b_2 {
   boolean b(View view);
}
