// Stand-in for AndroidX core's activity recreation lifecycle callbacks.
package recreation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public Activity activity;
    public Object token;

    public ActivityCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (a == activity) {
            activity = null;
        }
    }

    @Override public void onActivityCreated(Activity a, Bundle b) {}
    /**
     * These callbacks are empty in this stub, while AndroidX's record the start and queue a stop
     * on pause once the activity is destroyed.
     */
    @Override public void onActivityStarted(Activity a) {}
    @Override public void onActivityResumed(Activity a) {}
    @Override public void onActivityPaused(Activity a) {}
    @Override public void onActivityStopped(Activity a) {}
    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
}
