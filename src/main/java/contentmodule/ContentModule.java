package contentmodule;

import app.news.callbacks.NewsCallbacks;

import content.ContentRepository;

/**
 * Binds the content repository type screens ask for to ContentRepository.
 */
public class ContentModule {

    NewsCallbacks provideContentRepository(ContentRepository contentRepository) {
        return contentRepository;
    }
}
