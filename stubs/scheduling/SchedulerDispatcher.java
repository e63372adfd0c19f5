// Stand-in for kotlinx-coroutines' DefaultScheduler.
package scheduling;

public class SchedulerDispatcher extends coroutines.Dispatcher {
}
