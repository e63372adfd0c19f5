/*
 * Holds a global queue of jobs and runs them on the thread that calls dispatch.
 */
package app.camera;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Runs every queued job when dispatched. */
public final class Scheduler {
    public static final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public static void dispatch() {
        Runnable job;
        // The loop polls until the queue is empty, so jobs queued by a running job also run in the
        // same dispatch.
        while ((job = queue.poll()) != null) {
            job.run();
        }
    }
}
