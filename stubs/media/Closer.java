// Stand-in for a closeable media resource.
package media;

public interface Closer {
    void close();
}
