package app.camera;

/** Default settings of the image capture use case. */
public class ImageCaptureDefaults {
}
