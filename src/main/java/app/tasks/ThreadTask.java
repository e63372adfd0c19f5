package app.tasks;

import android.os.StrictMode;

// The priority and StrictMode policy a worker thread runs with.
public class ThreadTask {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public ThreadTask(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
