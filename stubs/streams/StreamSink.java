// Stand-in for a Flutter event stream sink.
package streams;

public interface StreamSink {
    void endOfStream();
}
