// Stand-in for CameraX video's Recorder (used by type only).
package pipeline;

public class Recorder {
}
