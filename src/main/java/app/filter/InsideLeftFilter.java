/*
 * Matches when start is past columnMin and start plus span passes columnMax: min 0, max 5, start
 * 2, span 4 gives 2>0 and 6>5.
 */
package app.filter;

import grid.Candidate;

class InsideLeftFilter implements RectFilter {

    @Override
    public boolean matches(Candidate candidate) {
        return candidate.getStartColumn() > candidate.getColumnMin()
                && (candidate.getStartColumn() + candidate.getColumnSpan()) > candidate.getColumnMax();
    }
}
