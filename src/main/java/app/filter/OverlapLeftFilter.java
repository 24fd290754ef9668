/*
 * Makes the same two comparisons as OutsideRightFilter, in reverse order; e.g. min 2, max 10, end
 * 6, span 5 matches.
 */
package app.filter;

import grid.Candidate;

class OverlapLeftFilter implements RectFilter {

    @Override
    public boolean matches(Candidate candidate) {
        return (candidate.getEndColumn() - candidate.getColumnSpan()) < candidate.getColumnMin()
                && (candidate.getEndColumn() < candidate.getColumnMax());
    }
}
