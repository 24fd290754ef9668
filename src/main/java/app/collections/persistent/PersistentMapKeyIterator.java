/*
 * Iterates a TrieMapBuilder's keys by giving BuilderBaseIterator eight new PersistentKeyStep
 * instances, one per trie level.
 */
package app.collections.persistent;

public final class PersistentMapKeyIterator<K> extends BuilderBaseIterator<K> {

    public PersistentMapKeyIterator(TrieMapBuilder<K, ?> trieNode) {
        super(trieNode, new NodeIterator[] {
        new PersistentKeyStep(), new PersistentKeyStep(),
                new PersistentKeyStep(), new PersistentKeyStep(),
                new PersistentKeyStep(), new PersistentKeyStep(),
                new PersistentKeyStep(), new PersistentKeyStep()
    });}

}
