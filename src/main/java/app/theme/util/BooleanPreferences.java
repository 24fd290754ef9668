package app.theme.util;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

/* Helpers that resolve boolean, dimension and int attributes from the current theme. */
public abstract class BooleanPreferences {

    /** Resolves a theme attribute; returns null if absent. */
    public static TypedValue resolveThemeAttribute(Context context, int attr) {
        // A fresh TypedValue is made on every call, so a value already returned is never
        // overwritten by a later lookup.
        TypedValue tv = new TypedValue();
        // resolveRefs is true, so references are followed to their final value. A false result
        // means the theme does not define the attribute at all.
        return context.getTheme().resolveAttribute(attr, tv, true) ? tv : null;
    }

    /** Boolean theme attribute; returns def if it is absent or not a boolean. */
    public static boolean resolveBoolean(Context context, int attr, boolean def) {
        TypedValue tv = resolveThemeAttribute(context, attr);
        if (tv == null || tv.type != TypedValue.TYPE_INT_BOOLEAN) {
            return def;
        }
        return tv.data != 0 ? true : false;
    }

    /** Dimension theme attribute in pixels, falling back to the given dimension resource. */
    public static int resolveDimensionPixelSize(Context context, int attr, int defaultAttr) {
        TypedValue tv = resolveThemeAttribute(context, attr);
        float dim;
        if (tv == null || tv.type != TypedValue.TYPE_DIMENSION) {
            // defaultAttr is a dimension resource id, not an attribute. getDimension throws
            // Resources.NotFoundException if that resource is missing.
            dim = context.getResources().getDimension(defaultAttr);
        } else {
            dim = tv.getDimension(context.getResources().getDisplayMetrics());
        }
        // The cast truncates toward zero: 12.7px becomes 12.
        return (int) dim;
    }

    /** Int theme attribute; returns def if it is absent or not a decimal int. */
    public static int resolveIntAttribute(Context context, int attr, int def) {
        TypedValue tv = resolveThemeAttribute(context, attr);
        // Only TYPE_INT_DEC qualifies. An int written in hex resolves as TYPE_INT_HEX and yields
        // def.
        return (tv != null && tv.type == TypedValue.TYPE_INT_DEC) ? tv.data : def;
    }

    /** Padding dimension from the theme, falling back to its default dimension resource. */
    public static int getDefaultPadding(Context context) {
        return resolveDimensionPixelSize(context, com.google.android.material.R.attr.minTouchTargetSize, com.google.android.material.R.dimen.mtrl_min_touch_target_size);
    }

    /** Returns the data of a theme attribute, throwing if the attribute is absent. */
    public static int resolveAttributeDataOrThrow(Context context, int attr, String caller) {
        return resolveAttributeOrThrow(context, attr, caller).data;
    }

    /** Resolves a theme attribute, throwing an IllegalArgumentException naming the caller
     * and the attribute when it is absent. */
    public static TypedValue resolveAttributeOrThrow(Context context, int attr, String caller) {
        TypedValue value = resolveThemeAttribute(context, attr);
        if (value == null) {
            throw new IllegalArgumentException(
                    String.format(
                            "%1$s requires a value for the %2$s attribute to be set in your app theme."
                                    + " You can either set the attribute in your theme or update your theme to"
                                    + " inherit from Theme.MaterialComponents (or a descendant).",
                            caller, context.getResources().getResourceName(attr)));
        }
        return value;
    }

    /** Same as resolveAttributeOrThrow, using the view's context and class name as caller. */
    public static TypedValue resolveViewAttributeOrThrow(View view, int attr) {
        // getCanonicalName is null for anonymous and local classes, so the message then names
        // "null" as the caller.
        return resolveAttributeOrThrow(view.getContext(), attr, view.getClass().getCanonicalName());
    }
}
