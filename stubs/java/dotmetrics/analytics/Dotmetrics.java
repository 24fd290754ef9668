// Stand-in for the Dotmetrics analytics SDK dotmetrics.analytics.Dotmetrics (not served): sends nothing.
package dotmetrics.analytics;

import android.content.Context;

public class Dotmetrics {
    public static void init(Context context, String key) {
    }
}
