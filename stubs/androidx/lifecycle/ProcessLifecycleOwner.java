// Stand-in for AndroidX lifecycle-process's ProcessLifecycleOwner (l started, m resumed, n pause sent, o stop sent).
package androidx.lifecycle;

public class ProcessLifecycleOwner implements LifecycleOwner {
    public int l;
    public int m;
    public boolean n = true;
    public boolean o = true;
    public final LifecycleRegistry q = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return q;
    }
}
