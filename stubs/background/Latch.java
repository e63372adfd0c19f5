// Stands in for firebase_messaging's reply that releases the waiting service.
package background;

import java.util.concurrent.CountDownLatch;

public class Latch implements io.flutter.plugin.common.MethodChannel.Result {
    public final CountDownLatch latch;

    public Latch(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void success(Object result) {
        latch.countDown();
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        latch.countDown();
    }

    @Override
    public void notImplemented() {
        latch.countDown();
    }
}
