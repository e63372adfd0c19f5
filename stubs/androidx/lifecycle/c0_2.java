// Stands in for AndroidX lifecycle MutableLiveData (minified name).
package androidx.lifecycle;

public class c0_2 extends a0_2 {
}
