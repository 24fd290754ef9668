/*
 * Keeps Glide model loader factories grouped into named buckets and answers lookups in bucket
 * priority order. add appends an entry to its bucket; on first use the bucket's list is created
 * and its name is added to the end of bucketOrder. getEntries and getResourceClasses walk
 * bucketOrder and, within each bucket, keep insertion order. setBucketOrder moves the given names
 * to the front. Every public method is synchronized on the registry.
 */
package app.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.model.ModelLoaderFactory;

public class BucketRegistry {
    private final List<String> bucketOrder = new ArrayList();
    private final Map<String, List<Entry<?, ?>>> buckets = new HashMap();

    private static class Entry<Model, Data> {
        private final Class<Model> modelClass;
        final Class<Data> dataClass;
        final ModelLoaderFactory<Model, Data> factory;

        public Entry(Class<Model> cls, Class<Data> cls2, ModelLoaderFactory<Model, Data> modelLoaderFactory) {
            this.modelClass = cls;
            this.dataClass = cls2;
            this.factory = modelLoaderFactory;
        }

        /**
         * The two classes match in opposite directions: the entry's model class must be the
         * requested one or a supertype, while the requested data class must be a supertype of the
         * entry's. For example, an entry (Object, InputStream) matches a request (String,
         * InputStream) but not (String, FileInputStream).
         */
        public boolean matches(Class<?> cls, Class<?> cls2) {
            return this.modelClass.isAssignableFrom(cls) && cls2.isAssignableFrom(this.dataClass);
        }
    }

    private synchronized List<Entry<?, ?>> getOrCreateBucket(String str) {
        // A name given to setBucketOrder before any add is already in bucketOrder, and this check
        // keeps it from appearing twice.
        if (!this.bucketOrder.contains(str)) {
            this.bucketOrder.add(str);
        }
        List<Entry<?, ?>> list = this.buckets.get(str);
        if (list != null) {
            return list;
        }
        ArrayList arrayList = new ArrayList();
        this.buckets.put(str, arrayList);
        return arrayList;
    }

    public synchronized <Model, Data> void add(String str, ModelLoaderFactory<Model, Data> modelLoaderFactory, Class<Model> cls, Class<Data> cls2) {
        getOrCreateBucket(str).add(new Entry<>(cls, cls2, modelLoaderFactory));
    }

    public synchronized <Model, Data> List<ModelLoaderFactory<? extends Model, ? extends Data>> getEntries(Class<Model> cls, Class<Data> cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        Iterator<String> it = this.bucketOrder.iterator();
        while (it.hasNext()) {
            List<Entry<?, ?>> list = this.buckets.get(it.next());
            // Names listed through setBucketOrder but never used by add have no list yet.
            if (list != null) {
                for (Entry<?, ?> entry : list) {
                    if (entry.matches(cls, cls2)) {
                        arrayList.add(entry.factory);
                    }
                }
            }
        }
        return arrayList;
    }

    public synchronized <Model, Data> List<Class<Data>> getResourceClasses(Class<Model> cls, Class<Data> cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        Iterator<String> it = this.bucketOrder.iterator();
        while (it.hasNext()) {
            List<Entry<?, ?>> list = this.buckets.get(it.next());
            if (list != null) {
                for (Entry<?, ?> entry : list) {
                    // Collects each matching data class only once, in the order first met.
                    if (entry.matches(cls, cls2) && !arrayList.contains(entry.dataClass)) {
                        arrayList.add(entry.dataClass);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * For example, order [a, b, c] followed by setBucketOrder([c, x]) gives [c, x, a, b]: the
     * given names come first, including names with no bucket yet, and the earlier names keep their
     * relative order after them.
     */
    public synchronized void setBucketOrder(List<String> list) {
        ArrayList arrayList = new ArrayList(this.bucketOrder);
        this.bucketOrder.clear();
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            this.bucketOrder.add(it.next());
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            String str = (String) it2.next();
            if (!list.contains(str)) {
                this.bucketOrder.add(str);
            }
        }
    }
}
