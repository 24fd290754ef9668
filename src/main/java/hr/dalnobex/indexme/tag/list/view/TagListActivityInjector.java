/*
 * Static setters through which the dependency graph assigns the presenter and router fields of a
 * TagListActivity.
 */
package hr.dalnobex.indexme.tag.list.view;

import app.tags.presenter.TagView;
import app.tracking.EventTracker;

public abstract class TagListActivityInjector {

    public static void injectPresenter(TagListActivity receiver, TagView presenter) {
        receiver.presenter = presenter;
    }

    public static void injectRouter(TagListActivity receiver, EventTracker router) {
        receiver.router = router;
    }
}
