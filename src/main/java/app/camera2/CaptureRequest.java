/*
 * Snapshots what one capture needs: the image info, rotation, quality, crop and transform are
 * copied from the session when the request is built. The request also holds the pending-capture
 * holder, the coordinator, and an id taken from the bundle's hash code. It keeps one stage id per
 * capture stage of the bundle, each set to 0.
 */
package app.camera2;

import app.camera.CaptureBundle;
import app.camera.ImageInfo;

import android.graphics.Matrix;
import android.graphics.Rect;

import app.cameraimpl.ConfigStage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class CaptureRequest {
   /**
    * Stays -1 until other code assigns a position; it is the only field that is not final.
    */
   public int index;
   public final int sequenceId;
   public final CaptureSession session;
   public final ImageInfo imageInfo;
   public final int rotation;
   public final int quality;
   public final Rect cropRect;
   public final Matrix transform;
   public final PendingCapture callbackHolder;
   public final String bundleId;
   public final ArrayList stageIds;
   public final app.coordination.Coordinator coordinator;

    public CaptureRequest(CaptureBundle bundle, CaptureSession session, PendingCapture callbackHolder, app.coordination.Coordinator coordinator, int sequenceId) {
        this.index = -1;
        this.sequenceId = sequenceId;
        this.session = session;
        this.imageInfo = session.imageInfo;
        this.rotation = session.rotation;
        this.quality = session.quality;
        this.cropRect = session.cropRect;
        this.transform = session.transform;
        this.callbackHolder = callbackHolder;
        // Built from the bundle's hash code, so two bundles with equal hash codes get the same id.
        this.bundleId = String.valueOf(bundle.hashCode());
        this.stageIds = new ArrayList();
        List stages = bundle.captureStages;
        Objects.requireNonNull(stages);
        Iterator iterator = stages.iterator();

        // one placeholder id per capture stage
        while(iterator.hasNext()) {
            ConfigStage stage = (ConfigStage) iterator.next();
            // Throws NullPointerException if the stage list holds a null entry.
            stage.getClass();
            // Every entry starts as 0, so for a bundle with three stages the list is [0, 0, 0].
            this.stageIds.add(0);
        }

        this.coordinator = coordinator;
    }
}
