/*
 * One shared empty sequence: iteration yields nothing through Kotlin's EmptyIterator, and a
 * subsequence from any start index is that same instance.
 */
package app.sequence;

import kotlin.collections.EmptyIterator;

import java.util.Iterator;

final class EmptySequence implements Sequence, SequenceSource {
    public static final EmptySequence EMPTY = new EmptySequence();

    private EmptySequence() {
    }

    @Override
    public EmptySequence subsequence(int startIndex) {
        return EMPTY;
    }

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
