/*
 * Step that advances past one key/value pair and returns only its key, found two slots back.
 */
package app.collections.persistent;

import app.util2.FeatureToggles;

public final class PersistentKeyStep<K> extends NodeIterator {

    @Override
    public K next() {
        FeatureToggles.setEnabled(hasNextKey());
        setIndex(getIndex() + 2);
        return (K) getBuffer()[getIndex() - 2];
    }
}
