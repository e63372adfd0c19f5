package app.camera;

// Resolves a fetchData future: case 10 of TaskDispatcher completes it from the LiveData on the main thread.
public class ResolverTask implements completion.Resolver {
    public final int kind;
    public final FlutterPluginBridge bridge;

    public ResolverTask(int kind, FlutterPluginBridge bridge) {
        this.kind = kind;
        this.bridge = bridge;
    }

    @Override
    public Object scheduleFuture(completion.Completer completer) {
        runtime.TypefaceCache.mainThreadExecutor().execute(new app.camera2.TaskDispatcher(10, bridge, completer));
        return bridge + " [fetch]";
    }
}
