package y7;

import java.util.List;

/**
 * A List that also carries the F7.a_2 type.
 */
public interface ExtendedList<T> extends List<T>, F7.a_2 {
}
