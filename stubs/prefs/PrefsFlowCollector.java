// Stand-in for shared_preferences_android's filtering map over the preferences flow.
package prefs;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.coroutines.Continuation;

public class PrefsFlowCollector implements flow.FlowCollector {
    public flow.FlowCollector downstream;
    public prefkeys.KeyFilter keyFilter;
    public PrefsFilter valueFilter;

    public PrefsFlowCollector(flow.FlowCollector downstream, prefkeys.KeyFilter keyFilter, PrefsFilter valueFilter) {
        this.downstream = downstream;
        this.keyFilter = keyFilter;
        this.valueFilter = valueFilter;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        LinkedHashMap<Object, Object> filtered = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            if (keyFilter.accepts(entry.getKey()) && valueFilter.accepts(entry.getValue())) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        return downstream.emit(filtered, continuation);
    }
}
