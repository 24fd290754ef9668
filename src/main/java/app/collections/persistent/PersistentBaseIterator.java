/*
 * Walks a trie depth first to yield its entries, keeping one NodeIterator per level in nodes and
 * an index naming the level whose key comes next. The constructor seeds level 0 with the root and
 * calls advance, so hasNext is settled before the first next(). Each next() reads from
 * nodes[index] and then calls advance to find the following key. Subclasses choose what each level
 * yields through the step objects they pass in.
 */
package app.collections.persistent;

import app.markers.MappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class PersistentBaseIterator<E> implements Iterator<E>, MappedMarker {

    private final NodeIterator[] nodes;
    private int index;
    private boolean hasMore;

    public PersistentBaseIterator(TrieNode root, NodeIterator[] path) {
        this.nodes = path;

        hasMore = true;
        // Root entries are key/value pairs, so the key region spans entryCount * 2 slots.
        path[0].reset(root.getBuffer(), root.getEntryCount() * 2);
        index = 0;
        advance();
    }

    private final void ensureHasNext() {
        if (!hasNext())
            throw new NoSuchElementException();
    }

    /**
     * Stays put if the current level still has a key. Otherwise it climbs from index toward the
     * root, descends again through the next unvisited child and clears each exhausted level.
     * hasMore turns false only after level 0 is exhausted too.
     */
    private final void advance() {

        if (nodes[index].hasNextKey()) {
            return;
        }

        // Go up the tree to see if there are any nodes remaining
        for (int i = index; -1 < i; i--) {
            // Look for a key in the subtree below this level
            int stepResult = findNextLeaf(i);
            if (stepResult == -1 && nodes[i].hasNextNode()) {
                nodes[i].moveToNextNode();
                stepResult = findNextLeaf(i);
            }
            if (stepResult != -1) {
                index = stepResult;
                return;
            } else {
                // Nothing left at this level: step the parent and clear this level
                if (i > 0)
                    nodes[i - 1].moveToNextNode();
                nodes[i].reset(TrieNode.Companion.getEmpty().getBuffer(), 0);
            }
        }
        hasMore = false;
    }

    private final int findNextLeaf(int level) {
        if (nodes[level].hasNextKey()) {
            return level;
        } else if (nodes[level].hasNextNode()) {
            TrieNode child = nodes[level].currentNode();
            // Level 7 is the deepest slot in nodes, and a node placed there has its whole buffer
            // treated as entries rather than just entryCount * 2 slots.
            if (level == 6) {

                nodes[level + 1].reset(child.getBuffer(), child.getBuffer().length);
            } else {
                nodes[level + 1].reset(child.getBuffer(), child.getEntryCount() * 2);
            }
            return findNextLeaf(level + 1);
        } else {
            // Nothing left on this level
            return -1;
        }

    }

    protected final E currentValue() {
        ensureHasNext();
        return (E) nodes[index].currentKey();
    }

    protected final NodeIterator[] getNodes() {
        return nodes;
    }

    protected final void setIndex(int i) {
        index = i;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public E next() {
        ensureHasNext();
        final E result = (E) nodes[index].next();
        advance();
        return result;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");

    }

}
