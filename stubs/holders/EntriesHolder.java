// Stand-in for a holder of cancelable entries (maps.MapHolder in entries).
package holders;

public class EntriesHolder {
    public Object entries;
}
