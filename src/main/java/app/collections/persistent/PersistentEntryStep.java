/*
 * Step that consumes one key/value pair per call: from index 4 it moves to 6 and returns an entry
 * of buffer[4] and buffer[5].
 */
package app.collections.persistent;

import java.util.Map;

import app.util2.FeatureToggles;

public final class PersistentEntryStep<K, V> extends NodeIterator<Map.Entry<K, V>>{

    @Override
    public Map.Entry<K, V> next() {
        FeatureToggles.setEnabled(hasNextKey());
        setIndex(getIndex() + 2);
        return new MapEntry<>((K) getBuffer()[getIndex() - 2], (V) getBuffer()[getIndex() - 1]);
    }
}
