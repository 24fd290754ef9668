/*
 * Binds the weather screen's bindings: the stored view as a DrawerActionListener, NewsCallbacks
 * passed through unchanged, and WeatherPresenterImpl as WeatherPresenter.
 */
package weather;

import navigation.DrawerActionListener;
import app.news.callbacks.NewsCallbacks;
import weatherpresenter.WeatherPresenter;
import weatherpresenter.WeatherPresenterImpl;

/**
 * Module that holds the weather activity given at construction.
 */
public class WeatherModule {
    private final DrawerActionListener view;

    public WeatherModule(DrawerActionListener view) {
        this.view = view;
    }

    /**
     * The view is kept only as a DrawerActionListener, so only that interface is visible to the
     * graph.
     */
    DrawerActionListener provideView() {
        return view;
    }

    NewsCallbacks provideContentRepository(NewsCallbacks contentRepository) {
        return contentRepository;
    }

    /**
     * Compiles only because WeatherPresenterImpl implements WeatherPresenter.
     */
    WeatherPresenter providePresenter(WeatherPresenterImpl presenter) {
        return presenter;
    }
}
