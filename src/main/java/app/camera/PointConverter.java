/*
 * Turns a touch point in a view of `width` by `height` into a MeteringPoint whose x and y are
 * fractions of the view, turned to match the camera sensor. The sensor rotation for the display's
 * current rotation sets which axes are swapped and flipped, and lens facing 0 adds a mirror flip.
 * The size is passed through unchanged.
 */
package app.camera;

import android.graphics.PointF;
import android.view.Display;
import androidx.camera.core.impl.CameraInfoInternal;

public final class PointConverter {

    public final float width;
    public final float height;
    public final Display display;
    public final CameraInfoInternal cameraInfo;

    public PointConverter(Display display, CameraInfoInternal cameraInfo, float width, float height){
        this.width = width;
        this.height = height;
        this.display = display;
        this.cameraInfo = cameraInfo;
    }

    public final MeteringPoint mapPoint(float x, float y, float size) {
        boolean mirrored = false;
        int displayRotation;

        // With lens facing 0 the image is treated as mirrored and the rotation is counted the other
        // way.
        if (this.cameraInfo.getLensFacing() == 0) {
            mirrored = true;
        }
        try {
            // Any failure while reading the rotation falls back to 0, which maps the point without
            // turning it.
            displayRotation = this.cameraInfo.getSensorRotationDegrees(this.display.getRotation());
            if (mirrored) {
                // Mirroring counts the rotation the other way: 90 becomes 270, and 0 stays 0
                // because 360 % 360 is 0.
                displayRotation = (360 - displayRotation) % 360;
            }
        } catch (Exception e) {
            displayRotation = 0;
        }

        float width = this.width;
        float height = this.height;

        // Without a quarter turn the axes are exchanged before mapping.
        if (displayRotation != 90 && displayRotation != 270) {
            float temp = y;
            y = x;
            x = temp;
            temp = height;
            height = width;
            width = temp;
        }
        // After the optional swap, rotation 90 flips x, 180 flips both axes, 270 flips y, and 0
        // flips neither. For 90 with a 100×200 view, point (30,50) becomes x=70, giving (0.25,
        // 0.7).
        if (displayRotation != 90) {
            if (displayRotation != 180) {
                if (displayRotation == 270) {
                    y = height - y;
                }
            } else {
                y = height - y;
                x = width - x;
            }
        } else {
            x = width - x;
        }
        if (mirrored) {
            y = height - y;
        }
        // y/height is given first. At rotation 0 the earlier swap undoes this, so point (30,50) in
        // a 100×200 view gives (0.3, 0.25), the point's own fractions.
        PointF pointF = new PointF(y / height, x / width);

        MeteringPoint coord = new MeteringPoint();
        coord.x = pointF.x;
        coord.y = pointF.y;
        coord.size = size;

        return coord;
    }
}
