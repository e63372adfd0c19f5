// Stand-in for kotlinx-coroutines' Flow.
package flow;

import kotlin.coroutines.Continuation;

public interface FlowSource {
    Object collect(FlowCollector collector, Continuation continuation);
}
