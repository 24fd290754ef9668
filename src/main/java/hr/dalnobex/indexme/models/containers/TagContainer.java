/*
 * Carries the popular tags and the subscribed tags together. It stores the lists as passed and
 * exposes them through getters only.
 */
package hr.dalnobex.indexme.models.containers;

import hr.dalnobex.indexme.models.tag.PopularTags;
import hr.dalnobex.indexme.models.tag.TagItem;

import java.util.List;

public class TagContainer {
    private List<PopularTags> popularTagsList;
    private List<TagItem> subscribedTagList;

    public TagContainer(List<PopularTags> popularTagsList, List<TagItem> subscribedTagList) {
        this.popularTagsList = popularTagsList;
        this.subscribedTagList = subscribedTagList;
    }

    public List<PopularTags> getPopularTagsList() {
        return popularTagsList;
    }

    public List<TagItem> getSubscribedTagList() {
        return subscribedTagList;
    }
}
