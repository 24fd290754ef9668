/*
 * Decides whether a grid candidate passes; filters are combined by wrapping one in another.
 */
package app.filter;

import grid.Candidate;

public interface RectFilter {
    boolean matches(Candidate candidate);
}
