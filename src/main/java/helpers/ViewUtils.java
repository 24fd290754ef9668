package helpers;

import android.view.View;
import android.view.ViewGroup;

/**
 * View tree look-ups.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Depth-first search for a descendant of root with the given id. root itself is never
     * returned; null when no descendant has the id.
     */
    public static View findViewById(ViewGroup root, int id) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child.getId() == id) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View found = findViewById((ViewGroup) child, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
