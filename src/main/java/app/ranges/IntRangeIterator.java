/*
 * Yields start, start+step and so on, stopping once nextValue equals last exactly. For example,
 * start 1, last 5 and step 2 give 1, 3, 5. A range with no values sets nextValue to last with
 * hasRemaining false, so the first nextInt throws NoSuchElementException.
 */
package app.ranges;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

/**
 * An iterator over a progression of values of type `Int`.
 */
public final class IntRangeIterator extends IntIterator {

    private final int step;
    private final int last;
    private boolean hasRemaining;
    private int nextValue;

    public IntRangeIterator(int start, int last, int step) {
        this.step = step;
        this.last = last;
        boolean it;
        if (step > 0) {
            it = start <= last;
        } else {
            // A zero or negative step counts down, so the range is non-empty only when start >=
            // last.
            it = start >= last;
        }

        this.hasRemaining = it;
        if (!this.hasRemaining) {
            start = last;
        }

        this.nextValue = start;
    }

    @Override
    public boolean hasNext() {
        return this.hasRemaining;
    }

    @Override
    public int nextInt() {
        int value = this.nextValue;
        if (value == this.last) {
            if (!this.hasRemaining) {
                throw new NoSuchElementException();
            }

            this.hasRemaining = false;
        } else {
            this.nextValue += this.step;
        }

        return value;
    }
}
