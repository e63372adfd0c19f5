// Stand-in for an insertion-ordered map of cancelable entries.
package maps;

public class MapHolder extends java.util.LinkedHashMap<Object, recording.Cancelable> {
}
