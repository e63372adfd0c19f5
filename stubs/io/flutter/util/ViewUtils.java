// Stands in for the Flutter embedding's ViewUtils.ViewVisitor.
package io.flutter.util;

import android.view.View;

public final class ViewUtils {
   public interface ViewVisitor {
      boolean run(View view);
   }
}
