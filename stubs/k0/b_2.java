// Stand-in for a ListenableFuture.
package k0;

public class b_2 extends java.util.concurrent.CompletableFuture<Object> {
}
