// Stand-in for kotlinx-coroutines' DefaultIoScheduler.
package scheduling;

public class IoScheduler extends coroutines.Dispatcher {
    public static final IoScheduler INSTANCE = new IoScheduler();
}
