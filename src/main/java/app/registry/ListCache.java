/*
 * Caches lists keyed by a triple of classes. get borrows one pooled MultiClassKey, fills it, reads
 * the map under its lock and then puts the key back. put always builds a fresh key, because a key
 * stored in the map must not be changed later by get.
 */
package app.registry;

import com.bumptech.glide.util.MultiClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ListCache {
    private final androidx.collection.ArrayMap cache = new androidx.collection.ArrayMap();
    private final AtomicReference<MultiClassKey> keyPool = new AtomicReference<>();

    public List get(Class<?> cls, Class<?> cls2, Class<?> cls3) {
        List list;
        // getAndSet(null) gives the pooled key to one caller at a time; a concurrent caller builds
        // its own, and whichever key is set last stays in the pool.
        MultiClassKey key = this.keyPool.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(cls, cls2, cls3);
        } else {
            key.set(cls, cls2, cls3);
        }
        synchronized (this.cache) {
            list = (List) this.cache.get(key);
        }
        this.keyPool.set(key);
        return list;
    }

    public void put(Class<?> cls, Class<?> cls2, Class<?> cls3, List<?> list) {
        synchronized (this.cache) {
            this.cache.put(new MultiClassKey(cls, cls2, cls3), list);
        }
    }
}
