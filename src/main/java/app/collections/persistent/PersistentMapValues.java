/*
 * Mutable view of a TrieMapBuilder's values. Size and iteration read the builder, and contains
 * searches by value with containsValue. add throws UnsupportedOperationException, and clear
 * empties the builder, removing keys along with their values.
 */
package app.collections.persistent;

import app.collections.base.BaseMutableCollection;
import app.markers.MutableCollectionMarker;

import java.util.Collection;
import java.util.Iterator;

public final class PersistentMapValues<K, V> extends BaseMutableCollection<V>
        implements Collection<V>, MutableCollectionMarker {

    private final TrieMapBuilder<K, V> map;

    public PersistentMapValues(TrieMapBuilder<K, V> trieNode) {
        this.map = trieNode;
    }

    @Override
    public int getSize() {
        return map.size();
    }

    @Override
    public boolean contains(Object element) {
        return map.containsValue(element);
    }

    @Override
    public Iterator<V> iterator() {
        return new PersistentMapValueIterator<>(this.map);
    }

    @Override
    public boolean add(V v) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        // Clears the keys as well, since they belong to the same builder.
        map.clear();
    }
}
