// Stand-in for Kotlin's IntrinsicsKt, handing out the real suspension marker.
package coroutineutil;

public class Suspension {
    public static Object getCOROUTINE_SUSPENDED() {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
