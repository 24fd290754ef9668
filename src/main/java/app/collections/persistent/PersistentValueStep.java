/*
 * Step that advances past one key/value pair and returns its value, found one slot back.
 */
package app.collections.persistent;

import app.util2.FeatureToggles;

public final class PersistentValueStep<V> extends NodeIterator {

    @Override
    public V next() {
        FeatureToggles.setEnabled(hasNextKey());
        setIndex(getIndex() + 2);
        return (V) getBuffer()[getIndex() - 1];
    }
}
