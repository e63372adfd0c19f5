// Stands in for CameraX's retry execution state (minified name; only the package is Tink's).
package com.google.crypto.tink.shaded.protobuf;

public interface d_2 {
}
