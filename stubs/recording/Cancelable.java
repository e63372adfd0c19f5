// Stand-in for a cancelable entry.
package recording;

public interface Cancelable {
    void cancel();
}
