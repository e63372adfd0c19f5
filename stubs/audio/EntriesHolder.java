// Stand-in for a holder of cancelable entries (maps.MapHolder in entries).
package audio;

public class EntriesHolder {
    public Object entries;
}
