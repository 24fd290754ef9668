/*
 * Callback pair for a tag load: one method for a loaded TagContainer and one for a failed request.
 */
package tagslistener;

import hr.dalnobex.indexme.models.containers.TagContainer;

/**
 * Result of TagRepository.loadTags.
 */
public interface TagsListener {

    void showTags(TagContainer tagContainer);

    /**
     * tag names the request that failed.
     */
    void showError(String tag);
}
