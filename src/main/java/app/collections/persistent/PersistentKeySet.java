/*
 * Read-only set of a TrieMap's keys. Size and membership delegate to the map, and each iterator()
 * call starts a new walk from the map's root node.
 */
package app.collections.persistent;

import app.collections.base.BaseSet;
import app.collections.immutable.ImmutableSet;

import java.util.Iterator;

public final class PersistentKeySet<K, V> extends BaseSet<K> implements ImmutableSet<K> {

    private final TrieMap<K, V> map;

    public PersistentKeySet(TrieMap<K, V> map) {
        this.map = map;
    }

    @Override
    public int getSize() {
        return map.size();
    }

    @Override
    public boolean contains(Object element) {
        return map.containsKey(element);
    }

    @Override
    public Iterator<K> iterator() {
        return new PersistentKeyIterator<>(map.getNode());
    }
}
