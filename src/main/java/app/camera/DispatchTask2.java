/*
 * Routes a SessionConfig error to one recovery action, chosen by the int `type` given at
 * construction, with `target` cast to the matching owner. Types 0 and 1 rebuild an image-capture
 * or preview pipeline when a camera is attached. Type 2 passes the error on to a builder's
 * listeners. Type 3 recreates a metering-repeating session config and, once the camera confirms it
 * is attached, queues a reset on the camera executor. Any other type resets a ResettableUseCase,
 * and a target that does not match its type fails at the cast with ClassCastException.
 */
package app.camera;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.camera2.internal.MeteringRepeatingCheck;
import androidx.camera.camera2.internal.MeteringRepeatingSession;
import androidx.camera.camera2.internal.MeteringRepeatingSession.MeteringRepeatingConfig;
import androidx.camera.camera2.internal.ResetUseCaseTask;
import androidx.camera.core.imagecapture.RequestWithCallback;
import androidx.camera.core.imagecapture.TakePictureManager;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.UseCaseConfigFactory.CaptureType;
import androidx.camera.core.impl.utils.Threads;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import camera.ResettableUseCase;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

public final class DispatchTask2 implements SessionConfig.ErrorListener {
   /**
    * Selects the case in onError. It must agree with the runtime class of `target`, because each
    * case casts without checking.
    */
   public final int type;
   public final Object target;

   public DispatchTask2(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onError(SessionConfig event) {
      switch(this.type) {
      // Order matters here: pause the manager, abort any unfinished request, clear the old
      // pipeline, build and install the new session config, notify, and only then unpause and
      // issue the next request.
      case 0: {
         ImageCapture owner = (ImageCapture) this.target;
         // Nothing is rebuilt while getCamera() is null.
         if (owner.getCamera() != null) {
            TakePictureManager manager = owner.takePictureManager;
            // Manager fields are read and written only after checkMainThread asserts the main
            // thread. The same check is repeated before each later access in this case.
            Threads.checkMainThread();
            // paused stays true from here until the new configuration is installed and is only
            // cleared at the end. Moving the reset earlier would let the manager resume against
            // the old session.
            manager.paused = true;
            RequestWithCallback pending = manager.capturingRequest;
            if (pending != null) {
               Threads.checkMainThread();
               // A request that has already completed is left alone. Only an unfinished one is
               // cancelled, failed with code 3 and handed back through retryRequest.
               if (!pending.completeFuture.isDone()) {
                  ImageCaptureException abort = new ImageCaptureException(3, "The request is aborted silently and retried.", null);
                  Threads.checkMainThread();
                  // isAborted is set before the futures are touched, so the request is already
                  // marked aborted when its capture future is cancelled and its completers are
                  // resolved.
                  pending.isAborted = true;
                  ListenableFuture<Void> future = pending.captureRequestFuture;
                  Objects.requireNonNull(future);
                  future.cancel(true);
                  pending.captureCompleter.setException(abort);
                  pending.completeCompleter.set(null);
                  pending.retryControl.retryRequest(pending.takePictureRequest);
               }
            }
            // The old pipeline is cleared before createPipeline, so the old and new pipelines are
            // not held at the same time.
            owner.clearPipeline(true);
            String id = owner.getCameraId();
            ImageCaptureConfig config = (ImageCaptureConfig) owner.currentConfig;
            StreamSpec spec = owner.attachedStreamSpec;
            // A missing attached stream spec stops the rebuild here with NullPointerException,
            // after the old pipeline has already been cleared.
            Objects.requireNonNull(spec);
            // The new builder is stored in owner.sessionConfigBuilder as well as built, so later
            // code on the owner sees the builder that matches the installed config.
            Object built = (owner.sessionConfigBuilder = owner.createPipeline(id, config, spec)).build();
            ArrayList configs = new ArrayList<>(1);
            Objects.requireNonNull(built);
            configs.add(built);
            // The single built config is passed as an unmodifiable one-element list.
            owner.updateSessionConfig(Collections.unmodifiableList(configs));
            owner.notifyReset();
            TakePictureManager resumed = owner.takePictureManager;
            Threads.checkMainThread();
            resumed.paused = false;
            // Runs after paused is cleared, so requests waiting in the manager continue against
            // the new session.
            resumed.issueNextRequest();
         }
         return;
      }
      case 1: {
         Preview owner = (Preview) this.target;
         // Like case 0, a preview with no camera is left untouched, and the rebuild uses its
         // current config and attached stream spec.
         if (owner.getCamera() != null) {
            owner.rebuildPipeline((PreviewConfig) owner.currentConfig, owner.attachedStreamSpec);
            owner.notifyReset();
         }
         return;
      }
      case 2: {
         // The size is read once before the loop, so listeners appended while the loop runs are
         // not called for this error.
         ArrayList callbacks = ((SessionConfig.Builder) this.target).errorListeners;
         int size = callbacks.size();
         int index = 0;
         while (index < size) {
            Object callback = callbacks.get(index);
            index++;
            ((SessionConfig.ErrorListener) callback).onError(event);
         }
         return;
      }
      case 3: {
         MeteringRepeatingSession controller = (MeteringRepeatingSession) this.target;
         // The fresh session config is stored before the attachment check, so the reset queued
         // below reads the new sessionConfig from the camera's metering-repeating session.
         controller.sessionConfig = controller.createSessionConfig();
         MeteringRepeatingCheck session = (MeteringRepeatingCheck) controller.surfaceResetCallback;
         // Without a reset callback only the config is rebuilt and no reset is queued.
         if (session != null) {
            Camera2CameraImpl camera = session.camera;
            try {
               // get() blocks the calling thread until the check future completes. A false answer
               // means nothing is queued.
               if (!(Boolean) CallbackToFutureAdapter.getFuture(new MeteringRepeatingCheck(camera, 4)).get()) {
                  return;
               }
            } catch (InterruptedException | ExecutionException e) {
               androidx.camera.core.Logger.e("Unable to check if MeteringRepeating is attached.", e);
               return;
            }
            MeteringRepeatingSession repeating = camera.meteringRepeatingSession;
            SessionConfig config = (SessionConfig) repeating.sessionConfig;
            MeteringRepeatingConfig options = (MeteringRepeatingConfig) repeating.configWithDefaults;
            String name = Camera2CameraImpl.getMeteringRepeatingId(repeating);
            List types = Collections.singletonList(CaptureType.METERING_REPEATING);
            // The reset runs later on the camera's executor, tagged with the single capture type
            // METERING_REPEATING.
            camera.executor.execute(new ResetUseCaseTask(camera, name, config, options, null, types, 2));
         }
         return;
      }
      // Every type other than 0 to 3 ends here, so `target` must then be a ResettableUseCase.
      default:
         ((ResettableUseCase) this.target).resetPipeline();
         return;
      }
   }
}
