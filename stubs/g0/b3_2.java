// Stand-in for CameraX UseCaseConfigFactory.CaptureType.
package g0;

public enum b3_2 { METERING_REPEATING }
