/*
 * Contract for rows in the article list: each row reports an id, a type and its data. The TYPE_
 * constants are distinct values compared against getType, as ArticleFragment does when it passes
 * TYPE_TAGS to findPositionByType.
 */
package hr.dalnobex.indexme.article.fragment.models;

public interface RecyclerItem {
    int TYPE_ARTICLE = 2131558446;
    int TYPE_AD = 2131558447;
    int TYPE_ARTICLE_IMAGE = 2131558448;
    int TYPE_ARTICLE_TITLE = 2131558449;
    int TYPE_TAGS_TITLE = 2131558474;
    int TYPE_TAGS = 2131558472;
    int TYPE_TAG_SETTINGS_TITLE = 2131558703;
    int TYPE_OTHER_NEWS = 2131558468;
    int TYPE_SUBTITLE = 2131558469;
    int TYPE_COMMENTS_SECTION = 2131558451;
    int TYPE_ERROR_VIEW = 2131558461;
    int TYPE_NO_CONNECTION_VIEW = 2131558467;
    int TYPE_NEWS_LOADER = 2131558465;

    int getId();
    int getType();
    Object getItemData();
}
