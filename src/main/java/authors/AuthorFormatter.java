/*
 * Turns an article's authors into one display string, preferring trimmed author names over a plain
 * fallback string.
 */
package authors;

import android.content.Context;

import hr.dalnobex.indexme.models.articles.Author;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the author line of the article title row. Never returns null: the row reads its length.
 */
public class AuthorFormatter {

    private final Context context;

    public AuthorFormatter(Context context) {
        this.context = context;
    }

    /**
     * Joins the names of the author list with ", ". Without named authors the plain authors string
     * of the article is used, or "" when that is missing too.
     */
    public String format(List<Author> authorsList, String authorsString) {
        // Names are trimmed; null entries, null names and blank names are skipped, e.g. [" Ana ",
        // null, "  ", "Ivo"] gives "Ana, Ivo".
        List<String> names = new ArrayList<>();
        if (authorsList != null) {
            for (Author author : authorsList) {
                if (author != null && author.getName() != null && !author.getName().trim().isEmpty()) {
                    names.add(author.getName().trim());
                }
            }
        }
        if (!names.isEmpty()) {
            return String.join(", ", names);
        }
        // Reached when no usable name exists, including a null or empty list; e.g. a null list
        // with " A. B. " gives "A. B.".
        return authorsString == null ? "" : authorsString.trim();
    }
}
