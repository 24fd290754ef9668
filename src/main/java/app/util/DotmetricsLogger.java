/*
 * Sends Dotmetrics events through a session passed in, and builds their attribute map from an
 * article's ids and strings.
 */
package app.util;

import dotmetrics.analytics.DotmetricsSession;

import logging.Logger;

import java.util.HashMap;
import java.util.Map;

public abstract class DotmetricsLogger {
    public static void logDotmetricsEvent(DotmetricsSession session, String event, Map attributes) {
        Logger.log("Dotmetrics Logs : send %s with attributes:  %s", event, attributes);
        session.tagEvent(event, attributes);
    }

    /**
     * Ids of -1 and empty strings are left out; from and keyword must not be null. Example: (5,
     * -1, 3, "push", "") gives from=push, article_id=5, tag_id=3.
     */
    public static Map buildEventParams(int articleId, int categoryId, int tagId, String from, String keyword) {
        Map eventParams = new HashMap();
        if (!from.isEmpty()) {
            eventParams.put("from", from);
        }
        if (articleId != -1) {
            eventParams.put("article_id", String.valueOf(articleId));
        }
        if (categoryId != -1) {
            eventParams.put("category_id", String.valueOf(categoryId));
        }
        if (!keyword.isEmpty()) {
            eventParams.put("KEY_WORD", keyword);
        }
        if (tagId != -1) {
            eventParams.put("tag_id", String.valueOf(tagId));
        }
        return eventParams;
    }
}
