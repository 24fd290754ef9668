/*
 * Bundles an article with its tag items. It keeps the references it is given without copying them
 * and has no setters.
 */
package hr.dalnobex.indexme.models.containers;

import hr.dalnobex.indexme.models.articles.Article;
import hr.dalnobex.indexme.models.tag.TagItem;

import java.util.ArrayList;

public class ArticleContainer {
    private Article article;
    private ArrayList<TagItem> tagItems;

    public ArticleContainer (Article article, ArrayList<TagItem> tagItems){
        this.article = article;
        this.tagItems = tagItems;
    }

    public Article getArticle() {
        return article;
    }

    public ArrayList<TagItem> getTagItems() {
        return tagItems;
    }
}
