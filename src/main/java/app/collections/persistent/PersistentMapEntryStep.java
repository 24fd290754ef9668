/*
 * Step that consumes one key/value pair per call and wraps it in a PersistentMapEntry tied to
 * owner, so calling setValue on that entry writes back through that iterator.
 */
package app.collections.persistent;

import java.util.Map;

import app.util2.FeatureToggles;

public final class PersistentMapEntryStep extends NodeIterator<Map.Entry<Object,Object>> {

    private final PersistentMapIterator owner;

    public PersistentMapEntryStep(PersistentMapIterator owner) {
        this.owner = owner;
    }

    @Override
    public Map.Entry<Object,Object> next() {
        FeatureToggles.setEnabled(hasNextKey());
        setIndex(getIndex() + 2);
        return new PersistentMapEntry(owner, getBuffer()[getIndex() - 2], getBuffer()[getIndex() - 1]);
    }
}
