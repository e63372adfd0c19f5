// Stand-in for a holder of pending items.
package saved;

public class IteratorHolder {
    public Iterable items;
}
