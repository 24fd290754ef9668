/*
 * Holds the next filter in a chain and by default returns its answer; subclasses OR their own test
 * onto super.matches.
 */
package app.filter;

import grid.Candidate;

abstract class DelegatingFilter implements RectFilter {

    private RectFilter next;

    DelegatingFilter(RectFilter next) {
        this.next = next;
    }

    @Override
    public boolean matches(Candidate candidate) {
        return next.matches(candidate);
    }
}
