/*
 * The row form of OverlapLeftFilter: endRow minus rowSpan below rowMin and endRow below rowMax,
 * e.g. min 2, max 10, end 6, span 5.
 */
package app.filter;

import grid.Candidate;

public class OverlapRightFilter implements RectFilter {

    @Override
    public boolean matches(Candidate candidate) {
        return ((candidate.getEndRow() - candidate.getRowSpan()) < candidate.getRowMin())
                && (candidate.getEndRow() < candidate.getRowMax());
    }
}
