/*
 * Geometry helpers for selection: getBounds builds a rect from two corner points of a scope's
 * coordinates, and containsOffset tests a point against a rect.
 */
package app.selection;

import l0.q_2;

public abstract class SelectionGeometry {
    
    private static final X.h_2 InitialBounds = new X.h_2(
        Float.POSITIVE_INFINITY, 
        Float.POSITIVE_INFINITY, 
        Float.NEGATIVE_INFINITY, 
        Float.NEGATIVE_INFINITY
    );

    public static final X.h_2 getBounds(q_2 scope) {
        X.h_2 coordinates = l0.r_2.c(scope);
        long topLeft = scope.F(coordinates.m());
        long bottomRight = scope.F(coordinates.f());
        return X.i_2.a(topLeft, bottomRight);
    }

    public static final boolean containsOffset(X.h_2 rect, long offset) {
        float left = rect.i();
        float right = rect.j();
        float x = X.f_2.o(offset);
        
        // Edges count as inside, so with left 0 and right 10 an x of 10 passes; y is checked only
        // after x passes.
        if (left <= x && x <= right) {
            float top = rect.l();
            float bottom = rect.e();
            float y = X.f_2.p(offset);
            
            return top <= y && y <= bottom;
        }
        return false;
    }
}
