/*
 * Mutable view of a TrieMapBuilder's keys. Size, membership and iteration read the builder, while
 * removal and clearing change the builder itself. Adding throws UnsupportedOperationException.
 */
package app.collections.persistent;

import app.collections.base.BaseMutableSet;
import app.markers.MutableSetMarker;

import java.util.Iterator;
import java.util.Set;

public final class PersistentMapKeySet<K,V> extends BaseMutableSet<K> implements Set<K>, MutableSetMarker {

    private final TrieMapBuilder<K,V> map;

    public PersistentMapKeySet(TrieMapBuilder<K, V> trieNode) {
        this.map = trieNode;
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
        return new PersistentMapKeyIterator<>(this.map);
    }

    @Override
    public boolean add(K k) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean remove(Object o) {
        // Checks containsKey first, so the result is true only when the key was present.
        if(map.containsKey(o)) {
            map.remove(o);
            return true;
        } else return false;
    }

    @Override
    public void clear() {
        // Empties the whole builder, values included.
        map.clear();
    }

}
