/*
 * Package-private and empty; everything comes from TypedSequenceRoot.
 */
package app.sequence;

abstract class TypedSequenceBase extends TypedSequenceRoot {
}
