/*
 * Serves as failure, success and supplier callback, with kind choosing the behaviour. Kind 3
 * treats target as a RecordingSession and finalizes its recording, while every other kind reports
 * to target as a Completer. get instead builds a TripleHolder from the target's context. The Uri
 * constructor fixes kind at 6 and wraps its arguments differently by API level.
 */
package app.transport;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.content.Context;

import activity.ActivityHelper;
import camera.CameraException;
import app.camera.LogUtil;

import concurrent.Completer;

import holder.ContextHolder;

import java.util.List;

import policy.TimeoutPolicy;

import util.TripleHolder;

import emoji.EmojiLoader;

import callback.FailureCallback;

import app.util.Preconditions;

import video.RecordingSession;

import content.UriResource;

import futures.SuccessCallback;

import function.Supplier;

public final class TaskCallback
    implements FailureCallback, SuccessCallback, Supplier {
  // Selects which behaviour the callbacks perform on the target.
  public final int kind;
  public final Object target;

  @Override
  public void onFailure(final Throwable e) {
    switch (kind) {
      case 3:
        final RecordingSession self = (RecordingSession) target;
        Preconditions.checkState(
            "In-progress recording shouldn't be null", self.inProgressRecording != null);
        // When the in-progress recording ignores encoding errors the failure is dropped entirely.
        // Otherwise it finalizes with 8 if source is null, else with 6.
        if (!self.inProgressRecording.ignoreEncodingErrors) {
          LogUtil.i("Recorder", "Encodings end with error: " + e);
          self.finalizeRecording(self.source == null ? 8 : 6);
        }
        break;
      default:
        // A CameraException is reported as a null result rather than as an error.
        if (e instanceof CameraException) {
          ActivityHelper.reportResult(null, (Completer) target);
        } else 
            ActivityHelper.reportError(e, (Completer) target);
    } }

  @Override
  public Object get() {
    // Requires target to be a ContextHolder, and builds a new TripleHolder on every call.
    return new TripleHolder(
        (Context) ((ContextHolder) target).context, new TimeoutPolicy(5), new EmojiLoader(4), 17);
  }

  @Override
  public void onSuccess(final Object v) {
    switch (kind) {
      case 3:
        final List<?> results = (List<?>) v;
        final RecordingSession self = (RecordingSession) target;
        LogUtil.i("Recorder", "Encodings end successfully.");
        // Finalizes with whatever recordingError the session holds, and the result list is not
        // used.
        self.finalizeRecording(self.recordingError);
        break;
      default:
        // The cast only checks the type, because a null result is reported regardless of v.
        final Void result = (Void) v;
        ActivityHelper.reportResult(null, (Completer) target);
    } }

  public TaskCallback(final Uri uri, final ClipDescription description, final Uri subject) {
    kind = 6;
    // From API 25 the arguments are wrapped in a UriResource, below it in a TripleHolder tagged 29.
    if (Build.VERSION.SDK_INT >= 25) {
      target = new UriResource(uri, description, subject);
    } else target = new TripleHolder(uri, description, subject, 29);
  }

  public TaskCallback(final int kind, final Object target) {
    this.kind = kind;
    this.target = target;
  }
}
