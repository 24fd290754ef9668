/*
 * A text view that picks one of three bundled font files from a style attribute. It applies that
 * font through the shared TypefaceProvider at construction, except in the layout editor.
 */
package hr.dalnobex.indexme.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import hr.dalnobex.indexme.base.typeface.TypefaceProvider;
import hr.dalnobex.indexme.R;

public class IndexTextView extends AppCompatTextView {

    TypefaceProvider typefaceProvider;

    private int textStyle;

    public IndexTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.IndexTextView, 0, 0);

        try {
            // Index 0 is the first IndexTextView styleable attribute. A missing value gives 0,
            // which falls through to the regular slab font.
            textStyle = a.getInt(0, 0);
        } finally {
            a.recycle();
        }

        // The layout editor has no app assets, so the typeface lookup runs only on a device.
        if (!isInEditMode()) {
            registerFontUpdates();
        }
    }

    private void registerFontUpdates() {
        typefaceProvider = TypefaceProvider.getInstance(getContext());

        // Must follow the lookup above, because applyTypeface uses the provider.
        applyTypeface();
    }

    private void applyTypeface() {

        String typeface;

        // 1 selects slab bold and 2 selects plain bold. Every other value, including 0, selects
        // slab regular.
        switch (textStyle) {

            case 1:
                typeface = "RobotoSlab-Bold.ttf";
                break;
            case 2:
                typeface = "Roboto-Bold.ttf";
                break;
            default:
                typeface = "RobotoSlab-Regular.ttf";
        }

        setTypeface(typefaceProvider.getTypeface(typeface));
    }
}
