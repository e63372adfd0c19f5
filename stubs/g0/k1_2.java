// Stands in for CameraX ImageReaderProxy.OnImageAvailableListener (minified name).
package g0;

public interface k1_2 {
    void a(l1_2 reader);
}
