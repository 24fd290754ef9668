/*
 * Single injection entry point for the send-news activity, exposing nothing else.
 */
package sendnews;

import hr.dalnobex.indexme.sendNews.activity.view.SendNewsActivity;

/**
 * Implemented by the injection graph to fill a SendNewsActivity.
 */
public interface SendNewsComponent {
    void inject(SendNewsActivity activity);
}
