/*
 * Read-only collection of a TrieMap's values. Size delegates to the map, contains asks
 * containsValue, and each iterator() call starts a new value walk from the map's root node.
 */
package app.collections.persistent;

import app.collections.base.BaseCollection;
import app.collections.immutable.ImmutableCollection;

import java.util.Iterator;

public final class PersistentValueCollection<K,V> extends BaseCollection<V> implements ImmutableCollection<V> {

    private final TrieMap<K,V> map;

    public PersistentValueCollection(TrieMap<K, V> map) {
        this.map = map;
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
        return new PersistentValueIterator<>(map.getNode());
    }
}
