/*
 * Iterates a TrieMapBuilder's values by giving BuilderBaseIterator eight new PersistentValueStep
 * instances, one per trie level.
 */
package app.collections.persistent;

public final class PersistentMapValueIterator <V> extends BuilderBaseIterator<V> {

    public PersistentMapValueIterator(TrieMapBuilder<?, V> trieNode) {
        super(trieNode, new NodeIterator[] {
        new PersistentValueStep(), new PersistentValueStep(),
                new PersistentValueStep(), new PersistentValueStep(),
                new PersistentValueStep(), new PersistentValueStep(),
                new PersistentValueStep(), new PersistentValueStep()
    });}

}
