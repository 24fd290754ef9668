/*
 * Passes when the wrapped filter matches, or when indexFilter accepts the previous index; index 5
 * asks about 4, and index 0 is never checked, so -1 is never asked.
 */
package app.filter;

import grid.Candidate;

class PrevIndexFilter extends DelegatingFilter {

    private IndexFilter indexFilter;

    PrevIndexFilter(IndexFilter indexFilter, RectFilter nextFilter) {
        super(nextFilter);
        this.indexFilter = indexFilter;
    }

    @Override
    public boolean matches(Candidate candidate) {
        return super.matches(candidate)
                || ((candidate.getIndex() != 0)
                    && indexFilter.matchesIndex(candidate.getIndex() - 1));
    }
}
