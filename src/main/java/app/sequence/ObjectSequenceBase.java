/*
 * Package-private and empty; everything comes from ObjectSequenceRoot.
 */
package app.sequence;

abstract class ObjectSequenceBase extends ObjectSequenceRoot {
}
