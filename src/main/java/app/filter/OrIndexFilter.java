/*
 * Passes when the wrapped filter matches; indexFilter is asked about the candidate's own index
 * only when that fails, because of the short-circuit.
 */
package app.filter;

import grid.Candidate;

class OrIndexFilter extends DelegatingFilter {

    private IndexFilter indexFilter;

    OrIndexFilter(IndexFilter indexFilter, RectFilter nextFilter) {
        super(nextFilter);
        this.indexFilter = indexFilter;
    }

    @Override
    public boolean matches(Candidate candidate) {
        return super.matches(candidate) || indexFilter.matchesIndex(candidate.getIndex());
    }
}
