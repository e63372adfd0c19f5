// Stands in for firebase-encoders' Encoder.
package encoders;

import java.io.IOException;

public interface Encoder {
    void encode(Object value, protowriter.StreamEncoderContext context) throws IOException;
}
