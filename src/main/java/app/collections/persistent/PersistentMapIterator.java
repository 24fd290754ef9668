/*
 * Entry iterator over a TrieMapBuilder whose entries can be changed in place. It delegates
 * traversal to a BuilderBaseIterator built with eight PersistentMapEntryStep objects, each holding
 * this object. Entries from those steps call putValue, which forwards the key and value to
 * traverser.setValue.
 */
package app.collections.persistent;

import app.markers.MappedMarker;

import java.util.Iterator;
import java.util.Map;

public final class PersistentMapIterator<K,V> implements Iterator<Map.Entry<K,V>>, MappedMarker {

    private final BuilderBaseIterator<Map.Entry<K,V>> traverser;

     public PersistentMapIterator(TrieMapBuilder<K, V> trieNode) {
        NodeIterator[] path = new NodeIterator[8];
        for(int i = 0; i < 8; i++) path[i] = new PersistentMapEntryStep(this);
        traverser = new BuilderBaseIterator(trieNode, path);
    }

    @Override
    public boolean hasNext() {
        return traverser.hasNext();
    }

    @Override
    public Map.Entry<K,V> next() {
         return traverser.next();
    }

    @Override
    public void remove() {
         traverser.remove();
    }

    public final void putValue(K key, V oldValue) {
         traverser.setValue(key, oldValue);
    }
}
