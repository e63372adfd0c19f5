// Stands in for AndroidX lifecycle LifecycleObserver (minified name).
package androidx.lifecycle;

public interface d0_2 {
}
