/*
 * Pairs a non-null value with a time and its non-null TimeUnit. Equality and the hash use all
 * three fields.
 */
package app.rx;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class Timed<T>  {
    final T value;
    final long time;
    final TimeUnit unit;

    public Timed(T value, long time, TimeUnit unit) {
        // A null value or unit fails at construction, so equals, hashCode and toString need no
        // null checks.
        Objects.requireNonNull(value, "value is null");
        this.value = value;
        this.time = time;
        Objects.requireNonNull(unit, "unit is null");
        this.unit = unit;
    }

    public long getTime() {
        return time;
    }

    public T getValue() {
        return value;
    }


    @Override
    public boolean equals(Object obj) {
        // Any Timed counts as a match regardless of its type argument, as long as value, time and
        // unit are all equal.
        if (obj instanceof Timed) {
            Timed<?> t = (Timed<?>) obj;
            return Objects.equals(value, t.value)
                    && time == t.time
                    && Objects.equals(unit, t.unit);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = value.hashCode();
        // The 64-bit time is folded into the int hash by xoring it with a shifted copy of itself.
        h = h * 31 + (int)(time ^ (time >>> 31));
        h = h * 31 + unit.hashCode();
        return h;
    }
    @Override
    public String toString() {
        return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
    }
}
