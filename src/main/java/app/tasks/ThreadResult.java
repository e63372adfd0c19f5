package app.tasks;

// The future of a scheduled call.
public class ThreadResult extends app.futures.ResolvableFuture {
}
