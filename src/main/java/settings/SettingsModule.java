/*
 * Supplies the settings graph's bindings: the view stored at construction, plus pass-through
 * methods that expose a NewsCallbacks and a SettingsPresenterImpl under their interface types.
 */
package settings;

import app.news.callbacks.NewsCallbacks;
import settingspresenter.SettingsPresenter;
import settingspresenter.SettingsPresenterImpl;
import settingspresenter.SettingsView;

/**
 * Module that holds the settings activity given at construction.
 */
public class SettingsModule {
    /**
     * Held for the module's whole lifetime and returned unchanged by every provideView call.
     */
    private final SettingsView view;

    public SettingsModule(SettingsView view) {
        this.view = view;
    }

    SettingsView provideView() {
        return view;
    }

    NewsCallbacks provideContentRepository(NewsCallbacks contentRepository) {
        return contentRepository;
    }

    SettingsPresenter providePresenter(SettingsPresenterImpl presenter) {
        return presenter;
    }
}
