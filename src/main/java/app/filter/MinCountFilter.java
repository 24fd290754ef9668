/*
 * Passes when the wrapped filter matches or, failing that, the candidate's count reaches minCount;
 * with minCount 3, counts 3 and above always pass.
 */
package app.filter;

import grid.Candidate;

public class MinCountFilter extends DelegatingFilter {

    private int minCount;

    MinCountFilter(int minCount, RectFilter fromFilter) {
        super(fromFilter);
        this.minCount = minCount;
    }

    @Override
    public boolean matches(Candidate candidate) {
        return super.matches(candidate) || candidate.getCount() >= minCount;
    }
}
