/*
 * Groups a news list, popular tags and subscribed tags for a single delivery. It stores the lists
 * as passed and returns them without copying.
 */
package hr.dalnobex.indexme.models.containers;

import hr.dalnobex.indexme.models.news.News;
import hr.dalnobex.indexme.models.tag.PopularTags;
import hr.dalnobex.indexme.models.tag.TagItem;

import java.util.List;

public class NewsContainer {
    /**
     * These two lists are package-visible and not final, unlike subscribedTags.
     */
    List<News> newsList;
    List<PopularTags> tagsList;
    private final List<TagItem> subscribedTags;

    public NewsContainer(List<News> newsList, List<PopularTags> tagsList, List<TagItem> subscribedTags) {
        this.newsList = newsList;
        this.tagsList = tagsList;
        this.subscribedTags = subscribedTags;
    }

    public List<News> getNewsList() {
        return newsList;
    }

    public List<TagItem> getSubscribedTags() {
        return subscribedTags;
    }

    public List<PopularTags> getTagsList() {
        return tagsList;
    }
}
