// Stand-in for kotlinx-coroutines' CoroutineDispatcher.
package coroutines;

/**
 * Records parallelism only; kotlinx's limited dispatcher caps running tasks.
 */
public class Dispatcher {
    public int parallelism = Integer.MAX_VALUE;

    public Dispatcher limitedParallelism(int parallelism) {
        Dispatcher limited = new Dispatcher();
        limited.parallelism = parallelism;
        return limited;
    }
}
