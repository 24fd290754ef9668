/*
 * Abstract BaseRange subtype that adds no members of its own.
 */
package app.ranges;

public abstract class AbstractRange extends BaseRange {
}
