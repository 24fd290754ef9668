/*
 * Holds resource transcoders in registration order. get returns the transcoder of the first entry
 * whose registered class is the requested class or a supertype of it, and null when no entry
 * qualifies.
 */
package app.registry;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public class TranscoderRegistry {

    private final List<Entry> transcoders = new ArrayList();

    private static final class Entry {
        private final Class<?> dataClass;
        final ResourceTranscoder transcoder;

        Entry(Class<?> cls, ResourceTranscoder resourceTranscoder) {
            this.dataClass = cls;
            this.transcoder = resourceTranscoder;
        }

        /**
         * Because matching uses isAssignableFrom, a transcoder added for Object would answer every
         * request, and any later entry could never be reached.
         */
        boolean handles(Class<?> cls) {
            return this.dataClass.isAssignableFrom(cls);
        }
    }

    public synchronized void add(Class<?> cls, ResourceTranscoder resourceTranscoder) {
        this.transcoders.add(new Entry(cls, resourceTranscoder));
    }

    public synchronized ResourceTranscoder get(Class<?> cls) {
        int size = this.transcoders.size();
        // Linear scan by index; the first matching entry wins, so the order of add calls sets
        // priority.
        for (int i = 0; i < size; i++) {
            Entry entry = this.transcoders.get(i);
            if (entry.handles(cls)) {
                return entry.transcoder;
            }
        }
        return null;
    }
}
