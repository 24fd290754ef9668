/*
 * Caches Glide LoadPath objects for each combination of data, resource and transcode classes. get
 * borrows a reusable MultiClassKey through getKey and returns it to the pool after the read. put
 * always stores a new key, so a pooled key that gets reset is never one the map holds. A null path
 * is stored as EMPTY_PATH, so a combination already found to have no path can be told apart from
 * one never looked up, for which get returns null.
 */
package app.registry;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

public class LoadPathCache {
    // Placeholder stored for class combinations that have no load path
    private static final LoadPath<Object, Object, Object> EMPTY_PATH = new LoadPath<>(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder<>(), null)), null);
    private final androidx.collection.ArrayMap cache = new androidx.collection.ArrayMap();
    private final AtomicReference<MultiClassKey> keyPool = new AtomicReference<>();

    private MultiClassKey getKey(Class<?> cls, Class<?> cls2, Class<?> cls3) {
        // Only one caller at a time gets the pooled key; others fall back to a new key.
        MultiClassKey key = this.keyPool.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.set(cls, cls2, cls3);
        return key;
    }

    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(Class<Data> cls, Class<TResource> cls2, Class<Transcode> cls3) {
        LoadPath<Data, TResource, Transcode> loadPath;
        MultiClassKey key = getKey(cls, cls2, cls3);
        synchronized (this.cache) {
            loadPath = (LoadPath) this.cache.get(key);
        }
        this.keyPool.set(key);
        return loadPath;
    }

    public boolean isEmptyPath(LoadPath<?, ?, ?> loadPath) {
        // Compares with equals against the shared placeholder, which put stores in place of every
        // null path.
        return EMPTY_PATH.equals(loadPath);
    }

    public void put(Class<?> cls, Class<?> cls2, Class<?> cls3, LoadPath<?, ?, ?> loadPath) {
        synchronized (this.cache) {
            androidx.collection.ArrayMap map = this.cache;
            MultiClassKey multiClassKey = new MultiClassKey(cls, cls2, cls3);
            if (loadPath == null) {
                loadPath = EMPTY_PATH;
            }
            map.put(multiClassKey, loadPath);
        }
    }
}
