// Stand-in for a CameraX camera2 lambda (id 4: is the metering repeating session attached).
package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class MeteringRepeatingCheck implements CallbackToFutureAdapter.Resolver<Object> {
    public final Camera2CameraImpl camera;
    public final int id;

    public MeteringRepeatingCheck(Camera2CameraImpl camera, int id) {
        this.camera = camera;
        this.id = id;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        // Answers at once; CameraX answers from its camera executor, false without a session.
        if (id == 4) {
            completer.set(camera.attached.containsKey(Camera2CameraImpl.getMeteringRepeatingId(camera.meteringRepeatingSession)));
        }
        return "isMeteringRepeatingAttached";
    }
}
