// A merged-lambda Runnable (only the package name is the WebRTC plugin's): kind 2 hands a postview bitmap to the capture callback.
package com.cloudwebrtc.webrtc;

public final class m_2 implements Runnable {
    public final app.camera2.CaptureSession session;
    public final android.graphics.Bitmap bitmap;
    public final int kind;

    public m_2(app.camera2.CaptureSession session, android.graphics.Bitmap bitmap, int kind) {
        this.session = session;
        this.bitmap = bitmap;
        this.kind = kind;
    }

    @Override
    public void run() {
        session.callback.onPostviewBitmapAvailable(bitmap);
    }
}
