/*
 * Iterates a trie's keys by giving the base iterator eight new PersistentKeyStep instances, one
 * per trie level.
 */
package app.collections.persistent;

public final class PersistentKeyIterator<K> extends PersistentBaseIterator<K> {



    public PersistentKeyIterator(TrieNode<K, ?> root) {
        super(root, new NodeIterator[] {
        new PersistentKeyStep(), new PersistentKeyStep(),
                new PersistentKeyStep(), new PersistentKeyStep(),
                new PersistentKeyStep(), new PersistentKeyStep(),
                new PersistentKeyStep(), new PersistentKeyStep()
    });}

}
