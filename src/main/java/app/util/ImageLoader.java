/*
 * Glide helpers that load a URL or a drawable into an ImageView, each with its own scaling, size
 * override, placeholder or error image. Every request is tied to the view's context. buildCropUrl
 * adds crop parameters to a URL before it is loaded.
 */
package app.util;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import hr.dalnobex.indexme.R;
import imaging.GlideRequestOptions;
import logging.Logger;

public abstract class ImageLoader {

    public static float placeholderAlpha = 0.3F;

    /**
     * Article image height as a share of the screen height: a 16:9 image across the width of a
     * 16:9 portrait screen.
     */
    public static final Float IMAGE_RATIO = (9f * 9f) / (16f * 16f);

    /**
     * Appends with '?', so the URL is expected to have no query yet. Example: "a.jpg", 300, 200
     * gives "a.jpg?width=300&height=200&mode=crop&anchor=topcenter". Null or empty input returns
     * null.
     */
    public static String buildCropUrl(String url, int width, int height) {
        if (TextUtils.isEmpty(url)) return null;
        url = url + "?width=" + width + "&height=" + height + "&mode=crop&anchor=topcenter";
        Logger.log("Cropped url : %s", url);
        return url;
    }

    public static void loadImage(String url, ImageView imageView) {
        Glide.with(imageView.getContext())
                .load(url)
                .centerInside()
                .into(imageView);
    }

    public static void loadResource(int id, ImageView imageView) {
        Glide.with(imageView.getContext())
                .asDrawable()
                .load(id)
                .apply(new GlideRequestOptions().defaults())
                .into(imageView);
    }

    public static void loadUrl(String url,ImageView imageView) {
        Glide.with(imageView.getContext())
                .load(url)
                .into(imageView);
    }

    /**
     * override fixes the decoded size in pixels instead of taking it from the view.
     */
    public static void loadResized(String url, ImageView imageView, int width, int height) {
        Glide.with(imageView.getContext())
                .load(url)
                .override(width, height)
                .into(imageView);
    }

    /**
     * The placeholder shows while the image loads; centerCrop fills the view and cuts off the
     * overflow.
     */
    public static void loadWithPlaceholder(String url, ImageView imageView) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(2131230999)
                .centerCrop()
                .into(imageView);
    }

    public static void loadResizedWithPlaceholder(String url, ImageView imageView, int width, int height) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(2131230999)
                .centerCrop()
                .override(width, height)
                .into(imageView);
    }

    /**
     * The error drawable is shown in place of the image when the load fails.
     */
    public static void loadWithErrorImage(String url, ImageView imageView) {
        Glide.with(imageView.getContext())
                .load(url)
                .error(R.drawable.placeholder_article)
                .into(imageView);
    }

}
