// Stand-in for AndroidX FontResourcesParserCompat's font family entry: the font files of a <font-family>.
package fonts;

import java.util.ArrayList;

public class FontFamilyEntry {
    public ArrayList<Integer> fontIds = new ArrayList<>();
}
