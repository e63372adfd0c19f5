package app.sms;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;

import java.io.File;

// Records audioSeconds of microphone audio into a new file in dir, then answers with the file's path (or the error).
public final class MediaCaptureTask implements Runnable {
   public final ResultForwarder forwarder;
   public final Context context;
   public final String dir;
   public final int audioSeconds;
   public final Handler handler;

   public MediaCaptureTask(ResultForwarder forwarder, Context context, String dir, int audioSeconds, Handler handler) {
      this.forwarder = forwarder;
      this.context = context;
      this.dir = dir;
      this.audioSeconds = audioSeconds;
      this.handler = handler;
   }

   @Override
   public void run() {
      MediaRecorder recorder = new MediaRecorder(context);
      try {
         File folder = new File(dir);
         folder.mkdirs();
         File file = new File(folder, "evidence_" + System.currentTimeMillis() + ".m4a");
         recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
         recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
         recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
         recorder.setOutputFile(file.getPath());
         recorder.prepare();
         recorder.start();
         handler.postDelayed(() -> {
            try {
               recorder.stop();
               forwarder.post(file.getPath());
            } catch (RuntimeException e) {
               forwarder.post(e);
            } finally {
               recorder.release();
            }
         }, audioSeconds * 1000L);
      } catch (Exception e) {
         recorder.release();
         forwarder.post(e);
      }
   }
}
