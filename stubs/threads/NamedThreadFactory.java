// Stands in for Flutter's FlutterInjector.NamedThreadFactory.
package threads;

import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {
    public int threadIndex;

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "flutter-worker-" + threadIndex++);
    }
}
