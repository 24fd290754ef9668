package hr.dalnobex.indexme.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.x;

import javax.inject.Inject;

import hr.dalnobex.indexme.App;
import hr.dalnobex.indexme.base.typeface.TypefaceProvider;
import hr.dalnobex.indexme.StyleableAttrs;

public class IndexTextView extends x {

    @Inject
    TypefaceProvider typefaceProvider;

    private int textStyle;

    public IndexTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Style 0 (the default) maps to the regular slab font, 1 to slab bold and 2 to bold.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                StyleableAttrs.IndexTextView, 0, 0);

        try {
            textStyle = a.getInt(0, 0);
        } finally {
            // Recycled in finally so the TypedArray is released even if reading fails.
            a.recycle();
        }

        // The layout editor has no app component, so injection and the typeface lookup run only on
        // a device.
        if (!isInEditMode()) {
            registerFontUpdates();
        }
    }

    private void registerFontUpdates() {
        App.getComponent(getContext())
                .getFontComponent()
                .inject(this);

        // Must follow inject, because applyTypeface uses the injected provider.
        applyTypeface();
    }

    private void applyTypeface() {

        String typeface;

        switch (textStyle) {

            case 1:
                typeface = "RobotoSlab-Bold.ttf";
                break;
            case 2:
                typeface = "Roboto-Bold.ttf";
                break;
            default:
                // Any unknown style value also falls back to the regular slab font.
                typeface = "RobotoSlab-Regular.ttf";
        }

        setTypeface(typefaceProvider.getTypeface(typeface));
    }
}
