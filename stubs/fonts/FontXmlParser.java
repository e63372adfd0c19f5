// Stand-in for AndroidX FontResourcesParserCompat: reads the <font android:font="..."> children of a <font-family>.
package fonts;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import java.io.IOException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads only font resource ids and ignores provider, weight and style attributes, all of which
 * AndroidX's parser also reads.
 */
public class FontXmlParser {
    public static FontFamilyEntry parse(XmlResourceParser parser, Resources resources)
            throws XmlPullParserException, IOException {
        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
        }
        if (type != XmlPullParser.START_TAG || !"font-family".equals(parser.getName())) {
            return null;
        }
        FontFamilyEntry entry = new FontFamilyEntry();
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
            if (type == XmlPullParser.START_TAG && "font".equals(parser.getName())) {
                int id = parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "font", 0);
                if (id != 0) {
                    entry.fontIds.add(id);
                }
            }
        }
        return entry;
    }
}
