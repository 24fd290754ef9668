/*
 * Single callback for a tap on the tab that is already selected.
 */
package listener;

import com.google.android.material.tabs.TabLayout;

/**
 * Told when the user taps the tab that is already selected.
 */
public interface TabSelectionListener {

    void onTabSelected(TabLayout.Tab tab);
}
