package app.theme.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.widget.TintTypedArray;

import compatres.CompatResources;

/* Helpers that read colors, dimensions, drawables and text appearances from styled attributes. */
public abstract class TypedArrayUtils {

    // Prefers a color resource loaded through CompatResources, else the array's own value.
    public static ColorStateList getColorStateList(Context context, TypedArray a, int index) {
        // A resource id of 0 means the value is inline rather than a reference, so it is read from
        // the array directly.
        if (a.hasValue(index)) {
            int resId = a.getResourceId(index, 0);
            if (resId != 0) {
                // A null load falls through to the array's own value.
                ColorStateList cs = CompatResources.loadColorStateList(context, resId);
                if (cs != null) {
                    return cs;
                }
            }
        }
        return a.getColorStateList(index);
    }

    // Same as getColorStateList, for a TintTypedArray.
    public static ColorStateList getColorStateListFromTint(Context context, TintTypedArray a, int index) {
        if (a.hasValue(index)) {
            int resId = a.n(index, 0);
            if (resId != 0) {
                ColorStateList cs = CompatResources.loadColorStateList(context, resId);
                if (cs != null) {
                    return cs;
                }
            }
        }
        return a.getColorStateList(index);
    }

    // Resolves a theme attribute reference before reading the dimension.
    public static int getDimensionPixelSize(Context context, TypedArray a, int index, int defaultValue) {
        TypedValue tv = new TypedValue();
        // TYPE_ATTRIBUTE marks a ?attr reference. tv.data then holds the attribute id, which is
        // resolved against the context's theme.
        if (a.getValue(index, tv) && tv.type == TypedValue.TYPE_ATTRIBUTE) {
            TypedArray attrArray = context.getTheme().obtainStyledAttributes(new int[] {tv.data});
            int v = attrArray.getDimensionPixelSize(0, defaultValue);
            // The temporary array is recycled before returning, so v must be read first.
            attrArray.recycle();
            return v;
        }
        return a.getDimensionPixelSize(index, defaultValue);
    }

    // Prefers a drawable loaded through CompatResources, else the array's own value.
    public static Drawable getDrawable(Context context, TypedArray a, int index) {
        if (a.hasValue(index)) {
            int resId = a.getResourceId(index, 0);
            if (resId != 0) {
                Drawable d = CompatResources.loadDrawable(context, resId);
                if (d != null) {
                    return d;
                }
            }
        }
        return a.getDrawable(index);
    }

    public static float getFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale;
    }

    // Returns index if the array has a value there, else default_idx.
    static int getIndexOrDefault(TypedArray a, int index, int default_idx) {
        // The preferred index is used only when the style actually sets it. Otherwise default_idx
        // is read, and it may itself be unset.
        return a.hasValue(index) ? index : default_idx;
    }

    // Builds a TextAppearance from the referenced style, or null if none is set.
    public static TextAppearance getTextAppearance(Context context, TypedArray a, int index) {
        if (a.hasValue(index)) {
            int resId = a.getResourceId(index, 0);
            if (resId != 0) {
                // Builds a new TextAppearance and rereads its style on every call. Returns null
                // when the value is unset or inline.
                return new TextAppearance(context, resId);
            }
        }
        return null;
    }

    // Font scale >= 1.3 / 2.0.
    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    public static boolean isLargestFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 2.0f;
    }
}
