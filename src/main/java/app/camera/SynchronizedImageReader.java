/*
 * Wraps an ImageReaderProxy so that each call to it runs while holding one lock object, and counts
 * the images it hands out. Each acquired image is wrapped in a SingleCloseImage carrying the
 * shared imageCloseListener, and an image-available listener is wrapped in an
 * ImageAvailableHandler bound to this reader. closeDeferred sets `closing` and closes the reader
 * at once only when acquiredCount is zero.
 */
package app.camera;

import android.view.Surface;
import androidx.camera.core.impl.ImageReaderProxy;

import java.util.concurrent.Executor;

public final class SynchronizedImageReader implements ImageReaderProxy {
   /**
    * Every method here synchronizes on this object, including closeDeferred when it calls close.
    */
   public final Object lock = new Object();
   public final ImageReaderProxy delegate;
   public final Surface surface;
   /**
    * Raised once for each image wrapped in acquireNextImage or acquireLatestImage. closeDeferred
    * reads it to decide whether to close now.
    */
   public int acquiredCount = 0;
   public boolean closing = false;
   public ImageCloseListener callback;
   /**
    * A single listener instance is attached to every image this reader hands out.
    */
   public final ImageCloseHandler imageCloseListener = new ImageCloseHandler(1, this);

   public SynchronizedImageReader(ImageReaderProxy delegate) {
      this.delegate = delegate;
      // Taken once at construction. close releases this Surface, not whatever getSurface returns
      // later.
      this.surface = delegate.getSurface();
   }

   @Override
   public final int z() {
      // Each accessor holds the lock only for the delegated call and returns the delegate's value
      // unchanged.
      synchronized (this.lock) {
         return this.delegate.z();
      }
   }

   @Override
   public final ReaderImage acquireNextImage() {
      synchronized (this.lock) {
         ReaderImage image = this.delegate.acquireNextImage();
         ForwardingImage wrapped;
         // When the delegate has no image, null is returned and the count is not raised.
         if (image != null) {
            ++this.acquiredCount;
            wrapped = new SingleCloseImage(image);
            wrapped.addCloseListener(this.imageCloseListener);
         } else {
            wrapped = null;
         }

         return wrapped;
      }
   }

   @Override
   public final ReaderImage acquireLatestImage() {
      synchronized (this.lock) {
         ReaderImage image = this.delegate.acquireLatestImage();
         ForwardingImage wrapped;
         if (image != null) {
            // The same as acquireNextImage, except that it takes the latest image from the
            // delegate.
            ++this.acquiredCount;
            wrapped = new SingleCloseImage(image);
            wrapped.addCloseListener(this.imageCloseListener);
         } else {
            wrapped = null;
         }

         return wrapped;
      }
   }

   @Override
   public final int m() {
      synchronized (this.lock) {
         return this.delegate.m();
      }
   }

   @Override
   public final int getHeight() {
      synchronized (this.lock) {
         return this.delegate.getHeight();
      }
   }

   @Override
   public final int getWidth() {
      synchronized (this.lock) {
         return this.delegate.getWidth();
      }
   }

   @Override
   public final void close() {
      synchronized (this.lock) {
         Surface surface = this.surface;
         if (surface != null) {
            // The Surface is released before the delegate closes, and both happen under the lock
            // so no acquire can run in between.
            surface.release();
         }

         this.delegate.close();
      }
   }

   @Override
   public final Surface getSurface() {
      synchronized (this.lock) {
         return this.delegate.getSurface();
      }
   }

   @Override
   public final void clearOnImageAvailableListener() {
      synchronized (this.lock) {
         this.delegate.clearOnImageAvailableListener();
      }
   }

   @Override
   public final void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) {
      synchronized (this.lock) {
         // The caller's listener is wrapped together with this reader. The executor is passed
         // through unchanged.
         this.delegate.setOnImageAvailableListener(new ImageAvailableHandler(0, this, listener), executor);
      }
   }

   public final void closeDeferred() {
      synchronized (this.lock) {
         this.closing = true;
         this.delegate.clearOnImageAvailableListener();
         // The reader closes at once only when no acquired image is counted. Otherwise this call
         // just sets `closing` and calls clearOnImageAvailableListener().
         if (this.acquiredCount == 0) {
            // Java monitors are reentrant, so calling close while already holding the lock does
            // not block.
            this.close();
         }
      }
   }
}
