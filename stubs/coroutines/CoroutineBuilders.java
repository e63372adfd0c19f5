// Stand-in for kotlinx-coroutines' withContext: here the block runs at once on the calling thread.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class CoroutineBuilders {
    public static Object withContext(Dispatcher dispatcher, Function2 block, Continuation continuation) {
        synchronized (dispatcher) {
            return block.invoke(dispatcher, continuation);
        }
    }
}
