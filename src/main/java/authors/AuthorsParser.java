/*
 * Stateless helper, so one instance can serve any number of calls.
 */
package authors;

import hr.dalnobex.indexme.models.articles.Author;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the author image URLs shown next to the article title, in author order.
 */
public class AuthorsParser {

    public AuthorsParser() {
    }

    /**
     * Returns the non-empty image URLs of the given authors; an empty list for null input.
     */
    public List<String> parseNames(List<Author> authorsList) {
        List<String> imageUrls = new ArrayList<>();
        if (authorsList == null) {
            return imageUrls;
        }
        for (Author author : authorsList) {
            // Only null and zero-length URLs are dropped; a URL of spaces is kept, and duplicates
            // stay, e.g. [a, no-URL author, a] gives [a, a].
            if (author != null && author.getImageUrl() != null && !author.getImageUrl().isEmpty()) {
                imageUrls.add(author.getImageUrl());
            }
        }
        return imageUrls;
    }
}
