package hr.dalnobex.indexme.article.fragment.models;

/**
 * Data of the article image row. resizeableImage tells the row to load the URL as is instead of
 * a crop sized to the screen.
 */
public class ArticleImage {

    private final String imageUrl;
    private final String imageCredits;
    private final boolean resizeableImage;

    public ArticleImage(String imageUrl, String imageCredits, boolean resizeableImage) {
        this.imageUrl = imageUrl;
        this.imageCredits = imageCredits;
        this.resizeableImage = resizeableImage;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageCredits() {
        return imageCredits;
    }

    public boolean isResizeableImage() {
        return resizeableImage;
    }
}
