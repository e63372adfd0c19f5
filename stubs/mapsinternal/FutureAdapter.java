// Stands in for androidx.concurrent's CallbackToFutureAdapter.
package mapsinternal;

public class FutureAdapter {
    public static listenable.PendingFuture getFuture(completion.Resolver resolver) {
        completion.Completer completer = new completion.Completer();
        try {
            resolver.scheduleFuture(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer;
    }
}
