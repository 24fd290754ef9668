/*
 * Asks the type source about the candidate's index on every call, before the wrapped filter, and
 * then passes if either one matches; so the type lookup runs even when the wrapped filter already
 * matches.
 */
package app.filter;

import grid.Candidate;
import types.TypeSource;

class OrTypeFilter extends DelegatingFilter {

    private TypeSource typeFilter;

    OrTypeFilter(TypeSource typeFilter, RectFilter nextFilter) {
        super(nextFilter);
        this.typeFilter = typeFilter;
    }

    @Override
    public boolean matches(Candidate candidate) {
        boolean matches = typeFilter.matchesType(candidate.getIndex());
        return super.matches(candidate) || matches;
    }
}
