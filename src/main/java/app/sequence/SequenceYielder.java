/*
 * Base for yielding values from a coroutine; subclasses supply yieldValue and yieldAllIterator.
 * yieldAll takes a Sequence's iterator, passes the suspension marker through unchanged so the
 * caller suspends, and reports any other outcome as Unit.
 */
package app.sequence;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.Iterator;

public abstract class SequenceYielder {
    public abstract Object yieldValue(Object value, Continuation continuation);

    /** Returns the suspension marker if suspended, otherwise Unit. */
    public final Object yieldAll(Sequence iterator, Continuation continuation) {
        Object result = yieldAllIterator(iterator.iterator(), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public abstract Object yieldAllIterator(Iterator iterator, Continuation ca);
}
