// Stand-in for an AndroidX core lambda (id 4: unregister the recreation callbacks).
package jobs;

import android.app.Application;

public class LifecycleTask implements Runnable {
    public final int id;
    public final Application app;
    public final recreation.ActivityCallbacks callbacks;

    public LifecycleTask(int id, Application app, recreation.ActivityCallbacks callbacks) {
        this.id = id;
        this.app = app;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        if (id == 4) {
            app.unregisterActivityLifecycleCallbacks(callbacks);
        }
    }
}
