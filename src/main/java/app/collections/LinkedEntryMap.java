package app.collections;

// A linked map kept in insertion order.
public class LinkedEntryMap {
    public LinkedEntry start;
    public LinkedEntry end;
    public int size;

    public LinkedEntry find(Object key) {
        LinkedEntry entry = start;
        while (entry != null && !entry.key.equals(key)) {
            entry = entry.next;
        }
        return entry;
    }
}
