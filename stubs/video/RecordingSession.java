// Stands in for CameraX video's Recorder state that the encoder callbacks finalize.
package video;

public final class RecordingSession {
   public static final class Recording {
      public boolean ignoreEncodingErrors;
   }

   public Recording inProgressRecording;
   public Object source;
   public int recordingError;
   // The error code of the last finalize, -1 while none happened.
   public int finalizedError = -1;

   public void finalizeRecording(int error) {
      finalizedError = error;
      inProgressRecording = null;
   }
}
