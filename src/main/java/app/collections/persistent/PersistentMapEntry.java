/*
 * Entry handed out while iterating a map builder. It keeps its own copy of the value so that
 * getValue reflects setValue. setValue also forwards the key and the new value to the
 * PersistentMapIterator that produced it, and returns the value held before.
 */
package app.collections.persistent;

import app.markers.MutableMapMarker;

import java.util.Map;

final class PersistentMapEntry<K, V> extends MapEntry<K, V> implements Map.Entry<K, V>, MutableMapMarker.Entry {

    private final PersistentMapIterator parentMap;
    private V value;


    public PersistentMapEntry(PersistentMapIterator parentMap, K key, V value) {
        super(key, value);
        this.parentMap = parentMap;
        this.value = value;
    }

    public void setRawValue(Object newValue) {
        value = (V) newValue;
    }

    @Override
    public V getValue() {
        return value;
    }

    @Override
    public V setValue(V newValue) {
        V oldValue = getValue();
        setRawValue(newValue);

        parentMap.putValue(getKey(), newValue);

        return oldValue;
    }
}
