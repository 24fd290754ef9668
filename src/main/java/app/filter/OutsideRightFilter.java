/*
 * Matches when endColumn is below columnMax and endColumn minus span is below columnMin: min 2,
 * max 10, end 6, span 5 gives 6<10 and 1<2.
 */
package app.filter;

import grid.Candidate;

class OutsideRightFilter implements RectFilter {

    @Override
    public boolean matches(Candidate candidate) {
        return candidate.getEndColumn() < candidate.getColumnMax()
                && (candidate.getEndColumn() - candidate.getColumnSpan()) < candidate.getColumnMin();
    }
}
