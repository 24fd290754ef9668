/*
 * Iterates a trie's key/value pairs as Map.Entry objects by giving the base iterator eight new
 * PersistentEntryStep instances, one per trie level, so each iterator keeps its own positions.
 */
package app.collections.persistent;

import java.util.Map;

public final class PersistentEntryIterator<K,V> extends PersistentBaseIterator<Map.Entry<K,V>>{

    public PersistentEntryIterator(TrieNode<K,V> root) {
        super(root, new NodeIterator[] {
        new PersistentEntryStep(), new PersistentEntryStep(),
                new PersistentEntryStep(), new PersistentEntryStep(),
                new PersistentEntryStep(), new PersistentEntryStep(),
                new PersistentEntryStep(), new PersistentEntryStep()
    });}

}
