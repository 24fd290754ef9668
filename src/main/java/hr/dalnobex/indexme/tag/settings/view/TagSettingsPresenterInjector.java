/*
 * Assigns the activity's package-visible presenter field from outside the activity, so injection
 * code needs no setter.
 */
package hr.dalnobex.indexme.tag.settings.view;

import tagsettings.TagSettingsPresenter;

public abstract class TagSettingsPresenterInjector {

    public static void injectPresenter(TagSettingsActivity tagSettingsActivity, TagSettingsPresenter presenter) {
        tagSettingsActivity.presenter = presenter;
    }

}
