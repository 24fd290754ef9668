/*
 * Maps the night flag of the current configuration to the two-value Theme used for the article
 * HTML.
 */
package webview;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Tells which colour scheme the article HTML is rendered in: the one of the app's current
 * configuration (system night mode).
 */
public final class ThemeProvider {

    public enum Theme {
        LIGHT,
        DARK
    }

    private ThemeProvider() {
    }

    public static Theme getTheme(Context context) {
        // The mask isolates the night bits of uiMode; both NIGHT_NO and NIGHT_UNDEFINED yield
        // LIGHT.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES ? Theme.DARK : Theme.LIGHT;
    }
}
