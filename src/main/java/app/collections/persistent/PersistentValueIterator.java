/*
 * Iterates a trie's values by giving the base iterator eight new PersistentValueStep instances,
 * one per trie level.
 */
package app.collections.persistent;

public final class PersistentValueIterator<V> extends PersistentBaseIterator<V> {

    public PersistentValueIterator(TrieNode<?, V> root) {
        super(root, new NodeIterator[] {
        new PersistentValueStep(), new PersistentValueStep(),
                new PersistentValueStep(), new PersistentValueStep(),
                new PersistentValueStep(), new PersistentValueStep(),
                new PersistentValueStep(), new PersistentValueStep()
    });}

}
