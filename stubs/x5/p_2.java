// Stands in for Firebase components' ComponentContainer.
package x5;

import java.util.Set;

public interface p_2 {
   Set d(i6.r_2 key);
}
