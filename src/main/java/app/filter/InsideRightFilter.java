/*
 * The row form of InsideLeftFilter: startRow past rowMin and startRow plus rowSpan past rowMax,
 * e.g. min 0, max 5, start 2, span 4.
 */
package app.filter;

import grid.Candidate;

public class InsideRightFilter implements RectFilter {

    @Override
    public boolean matches(Candidate candidate) {
        return candidate.getStartRow() > candidate.getRowMin()
                && (candidate.getStartRow() + candidate.getRowSpan()) > candidate.getRowMax();
    }
}
