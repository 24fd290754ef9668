package hr.dalnobex.indexme.article.fragment.models;

/**
 * Data of the article title row: title, author line, last update text and up to three author
 * image URLs (null when the slot is empty).
 */
public class ArticleTitle {

    private final String title;
    private final String authorsText;
    private final String lastUpdatedText;
    private final String authorImageUrl1;
    private final String authorImageUrl2;
    private final String authorImageUrl3;

    public ArticleTitle(String title, String authorsText, String lastUpdatedText, String authorImageUrl1, String authorImageUrl2, String authorImageUrl3) {
        this.title = title;
        this.authorsText = authorsText;
        this.lastUpdatedText = lastUpdatedText;
        this.authorImageUrl1 = authorImageUrl1;
        this.authorImageUrl2 = authorImageUrl2;
        this.authorImageUrl3 = authorImageUrl3;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthorsText() {
        return authorsText;
    }

    public String getLastUpdatedText() {
        return lastUpdatedText;
    }

    public String getAuthorImageUrl1() {
        return authorImageUrl1;
    }

    public String getAuthorImageUrl2() {
        return authorImageUrl2;
    }

    public String getAuthorImageUrl3() {
        return authorImageUrl3;
    }
}
