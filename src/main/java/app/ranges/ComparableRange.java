/*
 * Marker interface over the raw RangeBounds type that adds no methods.
 */
package app.ranges;

public interface ComparableRange extends RangeBounds {
}
