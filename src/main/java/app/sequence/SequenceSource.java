/*
 * A Sequence that can also return a Sequence for a given start index.
 */
package app.sequence;

public interface SequenceSource extends Sequence {
    Sequence subsequence(int startIndex);
}
