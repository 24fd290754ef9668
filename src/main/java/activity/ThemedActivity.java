package activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Root of the app's screens: an AppCompat activity, so every screen runs on an AppCompat theme
 * (Theme.AppCompat / AppTheme) and gets the support action bar and fragment manager.
 */
public abstract class ThemedActivity extends AppCompatActivity {
}
