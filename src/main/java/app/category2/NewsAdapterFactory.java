/*
 * Picks a category's colour as an int. The category's main colour hex is used when it parses (for
 * example "#FF0000" gives 0xFFFF0000). The accent colour resource is used for a null category, a
 * null hex, or a string that Color.parseColor rejects with IllegalArgumentException.
 */
package app.category2;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import hr.dalnobex.indexme.R;
import hr.dalnobex.indexme.models.categories.Category;

public abstract class NewsAdapterFactory {
    public static int resolveColor(Context context, Category category) {
        int color;
        if (category != null && category.mainColorHex() != null) {
            try {
                color = Color.parseColor(category.mainColorHex());
            } catch (IllegalArgumentException ex) {
                color = defaultColor(context);
            }
        } else {
            color = defaultColor(context);
        }
        return color;
    }

    public static int defaultColor(Context context) {
        return ContextCompat.getColor(context, R.color.colorAccent);
    }
}
