/*
 * Fires a view intent for a URL and reports whether any installed app accepted it.
 */
package links;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a URL in whatever app handles it (browser, or an app claiming the link).
 */
public final class UrlOpener {

    private UrlOpener() {
    }

    /**
     * Returns false when no app can open the URL, so the caller can fall back to its own screen.
     */
    public static boolean open(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // On Android, starting an activity from a context that is not an Activity, such as the
        // application, needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            // Only the no-handler case is caught; any other exception from startActivity
            // propagates.
            return false;
        }
    }
}
