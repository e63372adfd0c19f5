// Stand-in for kotlinx-coroutines' Dispatchers.
package coroutines;

public class DispatcherHolder {
    public static final scheduling.SchedulerDispatcher DEFAULT = new scheduling.SchedulerDispatcher();
}
