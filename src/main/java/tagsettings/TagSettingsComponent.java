/*
 * Injection entry point that fills the injected members of a TagSettingsActivity.
 */
package tagsettings;

import hr.dalnobex.indexme.tag.settings.view.TagSettingsActivity;

/**
 * Injects the tag settings screen.
 */
public interface TagSettingsComponent {
    void inject(TagSettingsActivity activity);
}
