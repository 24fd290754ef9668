/*
 * Maps data classes to Glide encoders in registration order. getEncoder returns the first entry
 * whose registered class is the requested class or a supertype of it, and null when no entry
 * qualifies.
 */
package app.registry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.bumptech.glide.load.Encoder;

public class EncoderRegistry {

    private final List<Entry<?>> encoders = new ArrayList();

    private static final class Entry<T> {
        private final Class<T> dataClass;
        final Encoder<T> encoder;

        Entry(Class<T> cls, Encoder<T> encoder) {
            this.dataClass = cls;
            this.encoder = encoder;
        }

        /**
         * Because matching uses isAssignableFrom, an earlier entry for a broader type answers
         * requests for its subtypes ahead of any later, narrower entry.
         */
        boolean handles(Class<?> cls) {
            return this.dataClass.isAssignableFrom(cls);
        }
    }

    public synchronized <T> void register(Class<T> cls, Encoder<T> encoder) {
        this.encoders.add(new Entry(cls, encoder));
    }

    public synchronized <T> Encoder<T> getEncoder(Class<T> cls) {
        Iterator it = this.encoders.iterator();
        while (it.hasNext()) {
            Entry entry = (Entry) it.next();
            if (entry.handles(cls)) {
                return entry.encoder;
            }
        }
        return null;
    }
}
