/*
 * Makes the same two comparisons as InsideLeftFilter, in reverse order: start plus span past
 * columnMax, and start past columnMin.
 */
package app.filter;

import grid.Candidate;

class OutsideLeftFilter implements RectFilter {

    @Override
    public boolean matches(Candidate candidate) {
        return ((candidate.getStartColumn() + candidate.getColumnSpan()) > candidate.getColumnMax())
                && candidate.getStartColumn() > candidate.getColumnMin();
    }
}
