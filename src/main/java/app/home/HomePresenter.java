/*
 * Drawer presenter whose own behaviour is forwarding onHomeShown to the navigator's openHome; the
 * TagBaseView it receives is stored as feedRepository and also handed to the base class.
 */
package app.home;

import app.drawer.BasePresenter;
import app.news.callbacks.NewsCallbacks;
import tag.contract.TagBaseView;

public class HomePresenter extends BasePresenter implements HomeView {
    private TagBaseView feedRepository;
    private NewsCallbacks navigator;

    public HomePresenter(TagBaseView view, NewsCallbacks navigator) {
        super(view, navigator);
        this.feedRepository = view;
        this.navigator = navigator;
    }

    @Override
    public void onHomeShown() {
        navigator.openHome();
    }
}
