// Stands in for androidx.concurrent's CallbackToFutureAdapter.Resolver.
package completion;

public interface Resolver {
    Object scheduleFuture(Completer completer) throws Exception;
}
