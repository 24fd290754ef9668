package app.ranges;

/**
 * A range defined by a starting value and an ending value.
 *
 * @param T the type of endpoints defining the range.
 */
public interface RangeBounds<T extends Comparable<? super T>> {

    /**
     * The minimum value in the range.
     */
    public T getStart();

    /**
     * The maximum value in the range (inclusive).
     */
    public T getEndInclusive();
}
