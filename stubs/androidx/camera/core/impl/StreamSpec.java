// Stand-in for CameraX StreamSpec.
package androidx.camera.core.impl;

public class StreamSpec {
}
