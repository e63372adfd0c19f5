// Stand-in for flutter_webrtc's FrameCapturer (the WebRTC video track is the host).
package com.cloudwebrtc.webrtc.record;

public class FrameCapturer {
    public boolean attached = true;

    /** Detaches the capturer from its video track. */
    public static void detach(FrameCapturer f) {
        f.attached = false;
    }
}
