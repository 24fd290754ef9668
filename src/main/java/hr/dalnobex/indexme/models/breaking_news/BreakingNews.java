package hr.dalnobex.indexme.models.breaking_news;

import com.google.gson.annotations.SerializedName;

/**
 * Breaking news model that contains following properties:
 * <ul>
 *     <li>{@link #articleId}: article ID, -1 if not provided</li>
 *     <li>{@link #parentId}: root category ID</li>
 *     <li>{@link #hash}: article hash</li>
 *     <li>{@link #title}: article title</li>
 *     <li>{@link #content}: article content</li>
 * </ul>
 */
public class BreakingNews {
    /**
     * Gson creates this class through its implicit no-argument constructor, so this initializer
     * runs and -1 stays when ArticleId is absent. Callers can test for -1.
     */
    @SerializedName("ArticleId") int articleId = -1;
    /**
     * There is no sentinel here. A missing RootCategoryId leaves 0.
     */
    @SerializedName("RootCategoryId") int parentId;
    @SerializedName("Hash") String hash;
    @SerializedName("Title") String title;
    @SerializedName("Body") String content;

    /**
     * Gets article ID.
     *
     * @return article ID
     */
    public int getArticleId() {
        return articleId;
    }

    /**
     * Gets content.
     *
     * @return breaking news content
     */
    public String getContent() {
        return content;
    }

    /**
     * Gets breaking news article hash.
     *
     * @return hash
     */
    public String getHash() {
        return hash;
    }

    /**
     * Gets parent id (root category id).
     *
     * @return category id
     */
    public int getParentId() {
        return parentId;
    }

    /**
     * Gets breaking news title.
     *
     * @return breaking news title
     */
    public String getTitle() {
        return title;
    }
}
