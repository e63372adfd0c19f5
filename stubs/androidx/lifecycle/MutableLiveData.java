// Stands in for AndroidX lifecycle MutableLiveData.
package androidx.lifecycle;

public class MutableLiveData extends LiveData {
}
