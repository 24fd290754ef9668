/*
 * Closed range of float values whose start and end are read back as boxed Floats.
 */
package app.ranges;

final class FloatRange implements ComparableRange {
    private final float start;
    private final float end;

    public FloatRange(float start, float end) {
        this.start = start;
        this.end = end;
    }


    @Override
    public Float getEndInclusive() {
        return this.end;
    }


    @Override
    public Float getStart() {
        return this.start;
    }

    /**
     * True when start exceeds end or either bound is NaN, since every comparison with NaN is
     * false.
     */
    public boolean isEmpty() {
        return !(this.start <= this.end);
    }


    @Override
    public boolean equals(Object other) {
        // All empty ranges count as equal, so 2..1 equals 5..3, and hashCode returns -1 for every
        // empty range to match.
        return other instanceof FloatRange && (this.isEmpty() && ((FloatRange)other).isEmpty() || this.start == ((FloatRange)other).start && this.end == ((FloatRange)other).end);
    }

    @Override
    public int hashCode() {
        return this.isEmpty() ? -1 : Float.hashCode(this.start) * 31 + Float.hashCode(this.end);
    }

    @Override
    public String toString() {
        return this.start + ".." + this.end ;
    }
}
