/*
 * Reads a text appearance style into fields at construction. It then resolves a Typeface and
 * applies it to a TextPaint, together with color, shadow, size, variation settings and letter
 * spacing. Resolution runs in tiers: a font resource looked up by fontId, then a family name
 * parsed from the font XML, then fontFamily by name, then a generic family picked by
 * fontFamilyType. The typeface field caches the result, and fontLoaded marks resolution as
 * finished, even after a failure, so later calls reuse the cache. loadFontAsync and
 * updateDrawState report through a FontCallback, synchronously when nothing remains to load.
 */
package app.theme.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.Xml;

import androidx.core.content.res.ResourcesCompat;

import compatattrs.Styleable;

import fontattrs.FontFamilyAttrs;

import app.resources.ResourceIds;

import org.xmlpull.v1.XmlPullParser;

public class TextAppearance {
    private static final String TAG = "TextAppearance";
    /**
     * Resource id taken from the preferred or plain fontFamily attribute, where 0 means none. With
     * 0, ensureTypeface returns false off legacy platforms, and loadFontAsync reports the fallback
     * typeface at once.
     */
    private final int fontId;
    /**
     * Set once resolution is finished, on success or failure. After that, loadTypeface returns the
     * cached typeface and loadFontAsync answers synchronously instead of trying again.
     */
    private boolean fontLoaded = false;
    public final int fontFamilyType;
    private boolean fontLookupDone = false;
    public final boolean allCaps;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public String fontVariationSettings;
    public final String fontFamily;
    public final ColorStateList textColor;
    public final ColorStateList textColorLink;
    private ColorStateList textColorState;
    public final int textStyle;
    private float textSize;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    private Typeface typeface;

    /**
     * Each TypedArray is recycled right after its last read, so any new attribute must be read
     * before the matching recycle call.
     */
    public TextAppearance(Context context, int id) {
        TypedArray a = context.obtainStyledAttributes(id, Styleable.TextAppearance);
        setTextSize(a.getDimension(Styleable.TextAppearance_textSize, 0.0f));
        setTextColorState(TypedArrayUtils.getColorStateList(context, a, Styleable.TextAppearance_textColorState));
        this.textColor = TypedArrayUtils.getColorStateList(context, a, Styleable.TextAppearance_textColor);
        this.textColorLink = TypedArrayUtils.getColorStateList(context, a, Styleable.TextAppearance_textColorLink);
        this.textStyle = a.getInt(Styleable.TextAppearance_textStyle, 0);
        this.fontFamilyType = a.getInt(Styleable.TextAppearance_fontFamilyType, 1);
        // Uses fontFamilyPreferred when the style sets it, otherwise the fontFamily index. Both
        // fontId and fontFamily are read from the chosen index.
        int fontFamilyIndex = TypedArrayUtils.getIndexOrDefault(a, Styleable.TextAppearance_fontFamilyPreferred, Styleable.TextAppearance_fontFamily);
        this.fontId = a.getResourceId(fontFamilyIndex, 0);
        this.fontFamily = a.getString(fontFamilyIndex);
        this.allCaps = a.getBoolean(Styleable.TextAppearance_allCaps, false);
        this.shadowColor = TypedArrayUtils.getColorStateList(context, a, Styleable.TextAppearance_shadowColor);
        this.shadowDx = a.getFloat(Styleable.TextAppearance_shadowDx, 0.0f);
        this.shadowDy = a.getFloat(Styleable.TextAppearance_shadowDy, 0.0f);
        this.shadowRadius = a.getFloat(Styleable.TextAppearance_shadowRadius, 0.0f);
        a.recycle();
        TypedArray materialArray = context.obtainStyledAttributes(id, ResourceIds.MaterialTextAppearance);
        // Presence is recorded separately so that a style without letterSpacing leaves the paint's
        // own spacing alone instead of forcing 0.
        this.hasLetterSpacing = materialArray.hasValue(ResourceIds.MaterialTextAppearance_letterSpacing);
        this.letterSpacing = materialArray.getFloat(ResourceIds.MaterialTextAppearance_letterSpacing, 0.0f);
        this.fontVariationSettings = materialArray.getString(TypedArrayUtils.getIndexOrDefault(materialArray, ResourceIds.MaterialTextAppearance_fontVariationSettingsPreferred, ResourceIds.MaterialTextAppearance_fontVariationSettings));
        materialArray.recycle();
    }

    /**
     * Keeps an existing typeface. Otherwise it tries fontFamily by name with textStyle, and only
     * if typeface is still null does it pick a generic family from fontFamilyType. For example, 2
     * gives SERIF and an unlisted value gives DEFAULT; textStyle is then applied to that choice.
     */
    private void resolveTypeface() {
        if (this.typeface == null && this.fontFamily != null) {
            this.typeface = Typeface.create(this.fontFamily, this.textStyle);
        }
        if (this.typeface == null) {
            switch (this.fontFamilyType) {
                case 1:
                    this.typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    this.typeface = Typeface.SERIF;
                    break;
                case 3:
                    this.typeface = Typeface.MONOSPACE;
                    break;
                default:
                    this.typeface = Typeface.DEFAULT;
                    break;
            }
            this.typeface = Typeface.create(this.typeface, this.textStyle);
        }
    }

    /**
     * Guarded by fontLookupDone, so the XML is parsed at most once per instance, even when that
     * attempt found nothing. Returns null when no family name is found, or when Typeface.create
     * gives back Typeface.DEFAULT itself, which is treated as the name matching no family.
     */
    private Typeface createTypefaceFromXml(Context context) {
        if (this.fontLookupDone) {
            return null;
        }
        this.fontLookupDone = true;
        String fontFamily = readFontFamilyFromXml(context, this.fontId);
        if (fontFamily == null) {
            return null;
        }
        Typeface fontFamilyTypeface = Typeface.create(fontFamily, 0);
        if (fontFamilyTypeface == Typeface.DEFAULT) {
            return null;
        }
        return Typeface.create(fontFamilyTypeface, this.textStyle);
    }

    /**
     * Returns whether typeface is ready to use, filling it in as a side effect. On a legacy
     * platform it always loads synchronously and returns true. Otherwise it tries
     * ResourcesCompat.c with fontId, using that result as is, then the XML family name, and sets
     * fontLoaded on the first success.
     */
    private boolean ensureTypeface(Context context) {
        if (BuildChecks.isLegacyPlatform()) {
            loadTypeface(context);
            return true;
        }
        if (this.fontLoaded) {
            return true;
        }
        if (this.fontId == 0) {
            return false;
        }
        Typeface fontFromResources = ResourcesCompat.c(context, this.fontId);
        if (fontFromResources != null) {
            this.typeface = fontFromResources;
            this.fontLoaded = true;
            return true;
        }
        Typeface fontFromXml = createTypefaceFromXml(context);
        if (fontFromXml != null) {
            this.typeface = fontFromXml;
            this.fontLoaded = true;
            return true;
        }
        return false;
    }

    // Reads the family name from the first font-family tag of a font resource.
    private static String readFontFamilyFromXml(Context context, int resId) {
        TypedArray a;
        Resources r = context.getResources();
        if (resId == 0) {
            return null;
        }
        if (!r.getResourceTypeName(resId).equals("font")) {
            return null;
        }
        try {
            XmlPullParser parser = r.getXml(resId);
            // Event type 1 is XmlPullParser.END_DOCUMENT and 2 is START_TAG. The loop skips events
            // until the first font-family start tag, reads its familyName attribute and returns
            // it. If it reaches the end first, it falls through to null, which is also the result
            // when any exception is swallowed.
            while (parser.getEventType() != 1) {
                if (parser.getEventType() != 2 || !parser.getName().equals("font-family")) {
                    parser.next();
                } else {
                    a = r.obtainAttributes(Xml.asAttributeSet(parser), FontFamilyAttrs.FontFamily);
                    String familyName = a.getString(FontFamilyAttrs.FontFamily_familyName);
                    a.recycle();
                    return familyName;
                }
            }
        } catch (Throwable th) {
        }
        return null;
    }

    public Typeface getTypeface() {
        resolveTypeface();
        return this.typeface;
    }

    /**
     * Loads synchronously, skipping the resource lookup for a restricted context. Missing fonts
     * and unsupported operations are ignored quietly, and other errors are logged. resolveTypeface
     * then fills any gap, and fontLoaded is set regardless, so a failed load is not retried.
     */
    public Typeface loadTypeface(Context context) {
        if (this.fontLoaded) {
            return this.typeface;
        }
        if (!context.isRestricted()) {
            try {
                this.typeface = ResourcesCompat.g(context, this.fontId);
                if (this.typeface != null) {
                    this.typeface = Typeface.create(this.typeface, this.textStyle);
                }
            } catch (Resources.NotFoundException | UnsupportedOperationException e) {
            } catch (Exception e2) {
                Log.d(TAG, "Error loading font " + this.fontFamily, e2);
            }
        }
        resolveTypeface();
        this.fontLoaded = true;
        return this.typeface;
    }

    /**
     * Draws with the fallback typeface immediately, then reapplies when loadFontAsync delivers a
     * font and forwards the result. On failure the paint keeps the fallback, and only the callback
     * learns of it.
     */
    public void updateDrawState(Context context, TextPaint tp, FontCallback callback) {
        applyTypefaceToPaint(context, tp, getTypeface());
        loadFontAsync(context, new FontCallback() {
            @Override
            public final void onFontRetrieved(Typeface typeface, boolean isSynchronous) {
                TextAppearance.this.applyTypefaceToPaint(context, tp, typeface);
                callback.onFontRetrieved(typeface, isSynchronous);
            }

            @Override
            public final void onFontRetrievalFailed(int reason) {
                callback.onFontRetrievalFailed(reason);
            }
        });
    }

    /**
     * Ensures typeface is non-null before any callback by running resolveTypeface when
     * ensureTypeface fails. With fontId 0 or an already loaded font, it reports at once with
     * isSynchronous true. Otherwise ResourcesCompat.getFont reports later with false, after
     * textStyle is applied.
     */
    public void loadFontAsync(Context context, FontCallback callback) {
        if (!ensureTypeface(context)) {
            resolveTypeface();
        }
        if (this.fontId == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            callback.onFontRetrieved(this.typeface, true);
            return;
        }
        try {
            ResourcesCompat.getFont(context, this.fontId, new ResourcesCompat.FontCallback() {
                @Override
                public void onFontRetrievalFailed(int reason) {
                    TextAppearance.this.fontLoaded = true;
                    callback.onFontRetrievalFailed(reason);
                }

                @Override
                public void onFontRetrieved(Typeface typeface) {
                    TextAppearance.this.typeface = Typeface.create(typeface, TextAppearance.this.textStyle);
                    TextAppearance.this.fontLoaded = true;
                    callback.onFontRetrieved(TextAppearance.this.typeface, false);
                }
            }, null);
        } catch (Resources.NotFoundException e2) {
            // Every failure path also sets fontLoaded, so the next call reports the cached
            // fallback synchronously. The reason codes passed on are 1 for NotFoundException and
            // -3 for any other exception.
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception e3) {
            Log.d(TAG, "Error loading font " + this.fontFamily, e3);
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    public ColorStateList getTextColorState() {
        return this.textColorState;
    }

    public float getTextSize() {
        return this.textSize;
    }

    public void setTextColorState(ColorStateList states) {
        this.textColorState = states;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void applyToPaint(Context context, TextPaint tp, FontCallback callback) {
        applyFontToPaint(context, tp, callback);
        // With no textColorState, the paint gets -16777216, the ARGB int 0xFF000000, which is
        // opaque black.
        int i = this.textColorState != null ? this.textColorState.getColorForState(tp.drawableState, this.textColorState.getDefaultColor()) : -16777216;
        tp.setColor(i);
        // setShadowLayer takes radius, dx, dy and color in that order. So the local dx holds
        // shadowRadius, dy holds shadowDx and dy2 holds shadowDy, and a null shadowColor gives
        // color 0.
        float dx = this.shadowRadius;
        float dy = this.shadowDx;
        float dy2 = this.shadowDy;
        int i2 = this.shadowColor != null ? this.shadowColor.getColorForState(tp.drawableState, this.shadowColor.getDefaultColor()) : 0;
        tp.setShadowLayer(dx, dy, dy2, i2);
    }

    /**
     * Sets the typeface directly only when it is loaded and non-null. Otherwise updateDrawState
     * applies the fallback now, and the callback may fire synchronously or later.
     */
    public void applyFontToPaint(Context context, TextPaint tp, FontCallback callback) {
        if (ensureTypeface(context) && this.fontLoaded && this.typeface != null) {
            applyTypefaceToPaint(context, tp, this.typeface);
        } else {
            updateDrawState(context, tp, callback);
        }
    }

    public void applyTypefaceToPaint(Context context, TextPaint tp, Typeface tf) {
        Typeface tf2 = TypefaceOverrides.overrideTypeface(context, tf);
        if (tf2 != null) {
            tf = tf2;
        }
        tp.setTypeface(tf);
        // Style bits the typeface lacks are emulated with fake bold and skew.
        int style = (this.textStyle & (tf.getStyle() ^ -1)) & 3;
        int i = style;
        tp.setFakeBoldText((style & 1) != 0);
        tp.setTextSkewX((i & 2) != 0 ? -0.25f : 0.0f);
        tp.setTextSize(this.textSize);
        tp.setFontVariationSettings(this.fontVariationSettings);
        if (this.hasLetterSpacing) {
            tp.setLetterSpacing(this.letterSpacing);
        }
    }
}
