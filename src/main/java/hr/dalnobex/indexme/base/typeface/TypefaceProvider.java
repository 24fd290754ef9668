package hr.dalnobex.indexme.base.typeface;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Fonts from the app's assets, each loaded once and then shared (loading a typeface from assets
 * is slow and every text view asks for one).
 */
public class TypefaceProvider {

    private static TypefaceProvider instance;

    private final AssetManager assets;
    private final Map<String, Typeface> cache = new HashMap<>();

    public TypefaceProvider(AssetManager assets) {
        this.assets = assets;
    }

    /** The app-wide provider. */
    public static synchronized TypefaceProvider getInstance(Context context) {
        if (instance == null) {
            instance = new TypefaceProvider(context.getApplicationContext().getAssets());
        }
        return instance;
    }

    /** assetName is a font file under assets/, e.g. "Roboto-Bold.ttf". */
    public synchronized Typeface getTypeface(String assetName) {
        Typeface typeface = cache.get(assetName);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(assets, assetName);
            cache.put(assetName, typeface);
        }
        return typeface;
    }
}
