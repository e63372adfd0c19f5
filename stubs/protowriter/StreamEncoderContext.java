// Stands in for firebase-encoders-proto's ProtobufDataEncoderContext.
package protowriter;

import java.io.OutputStream;
import java.util.Map;

/**
 * Only stores what it is given, unlike firebase-encoders-proto's ProtobufDataEncoderContext, which
 * encodes fields to the stream.
 */
public class StreamEncoderContext {
    public final OutputStream stream;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final encoders.ObjectEncoder fallback;

    public StreamEncoderContext(OutputStream stream, Map objectEncoders, Map valueEncoders,
            encoders.ObjectEncoder fallback) {
        this.stream = stream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
    }
}
