// Stand-in for a CameraX camera2 lambda (id 4: is the metering repeating session attached).
package t;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class s_2 implements CallbackToFutureAdapter.Resolver<Object> {
    public final g0_2 m;
    public final int id;

    public s_2(g0_2 m, int id) {
        this.m = m;
        this.id = id;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        if (id == 4) {
            completer.set(m.attached.containsKey(g0_2.y(m.L)));
        }
        return "isMeteringRepeatingAttached";
    }
}
