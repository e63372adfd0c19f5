// Stand-in for AndroidX concurrent's CallbackToFutureAdapter: a completer and its future m.
package i5;

import java.util.concurrent.CompletableFuture;

public class d_2 {
    public final CompletableFuture<Object> m = new CompletableFuture<>();

    public interface Resolver {
        Object a(d_2 completer) throws Exception;
    }

    public static d_2 r(Resolver resolver) {
        d_2 c = new d_2();
        try {
            resolver.a(c);
        } catch (Exception e) {
            c.m.completeExceptionally(e);
        }
        return c;
    }
}
