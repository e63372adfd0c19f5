// Stand-in for androidx.collection's LruCache.
package cache;

public class LruCacheMap extends android.util.LruCache<Object, Object> {
    public LruCacheMap(int maxSize) {
        super(maxSize);
    }
}
