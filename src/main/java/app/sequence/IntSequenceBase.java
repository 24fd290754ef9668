/*
 * Adds no members; everything comes from PrimitiveSequenceBase.
 */
package app.sequence;

public abstract class IntSequenceBase extends PrimitiveSequenceBase {
}
