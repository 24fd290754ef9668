/*
 * Static device helpers: dp conversion, screen size, connectivity, integer parsing, and fixed
 * lookups from a city name or a category id to a constant int. Each method reads only the context
 * or value passed in and keeps no state.
 */
package app.util;

import android.content.Context;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

public abstract class DeviceUtils {

    /**
     * Uses the display density, so dp 16 at a density of 2 gives 32.0 px.
     */
    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Only the eight lowercase names listed match, and only exactly; any other name, including one
     * in a different case, gets the default value. A null name makes the String switch throw.
     */
    public static int cityId(String city) {
        switch (city) {
            case "rijeka":
                return 120665;

            case "osijek":
                return 119909;

            case "karlovac":
                return 113258;

            case "gospic":
                return 113765;

            case "varazdin":
                return 115941;

            case "dubrovnik":
                return 112593;

            case "split":
                return 121161;

            case "zagreb":
                return 117910;

            default:
                return 116272;
        }
    }

    public static int getScreenHeight(Context context) {
        return getScaledScreenHeight(context, 1f);
    }

    /**
     * The scaled height is truncated, e.g. 1920 × 0.5 = 960 and 1001 × 0.5 = 500. The scale is
     * boxed, so a null scale fails on unboxing.
     */
    public static int getScaledScreenHeight(Context context, Float scale) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // getSize reports the size for the display's current rotation, so height and width swap
        // when the device turns.
        display.getSize(size);
        return (int) (size.y * scale);
    }

    public static int getScreenWidth(Context context) {
        return getScaledScreenWidth(context, 1f);
    }

    public static int getScaledScreenWidth(Context context, Float scale) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return (int) (size.x * scale);
    }

    // Maps a category id to its icon drawable
    public static int getIconResource(int categoryId) {
        // Several ids share one value; any id not listed, including 0 and negatives, takes the
        // default.
        switch (categoryId) {
            case 1:
            case 2:
            case 30:
            case 33:
            case 34:
                return 2131231101;

            case 3:
            case 4:
            case 5:
            case 21:
            case 35:
            case 36:
            case 37:
            case 43:
            case 44:
                return 2131231109;

            case 6:
            case 20:
            case 38:
                return 2131231110;

            case 7:
            case 8:
            case 19:
            case 32:
                return 2131231114;

            case 11:
                return 2131231106;

            case 12:
            case 18:
            case 26:
                return 2131231102;

            case 13:
            case 14:
            case 39:
            case 40:
                return 2131231111;

            case 15:
                return 2131231105;

            case 16:
            case 17:
            case 41:
            case 42:
                return 2131231108;

            case 22:
            case 24:
            case 25:
            case 31:
                return 2131231103;

            case 23:
                return 2131231113;

            default:
                return 2131231112;
        }
    }

    /**
     * True only when an active network exists and reports itself connected; this says nothing
     * about whether a server can be reached.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Returns -1 for null or for text parseInt rejects: "42" gives 42, " 42" gives -1 (no
     * trimming), "abc" gives -1. A real "-1" input looks the same as a failure.
     */
    public static int parseIntOrDefault(String value) {
        if (value == null) return -1;
        try {
            int intValue = Integer.parseInt(value);
            return intValue;
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
