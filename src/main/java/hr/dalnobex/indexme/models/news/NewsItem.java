/*
 * Wraps one row's data for a list: a News, a tag name with a subscribed flag, a list of Tag, or
 * nothing at all. The int type given to the constructor says which kind of data is stored. The
 * typed getters cast one shared item-data slot, so a caller must use the getter that matches how
 * the item was built. The subscribed and showLoader flags are kept here, apart from that data.
 */
package hr.dalnobex.indexme.models.news;

import hr.dalnobex.indexme.article.fragment.models.RecyclerBaseItem;
import hr.dalnobex.indexme.models.tag.Tag;

import java.util.List;

public class NewsItem extends RecyclerBaseItem<Object> {

    /**
     * Distinct int keys passed as the type argument. Only TYPE_NEWS is chosen here, by the News
     * constructor; the other keys are supplied by callers.
     */
    public static final int TYPE_AD = 2131558445;
    public static final int TYPE_NEWS = 2131558463;
    public static final int TYPE_LOADER = 2131558462;
    public static final int TYPE_EMPTY = 2131558464;
    public static final int TYPE_NO_SEARCH_RESULT = 2131558444;


    public static final int TYPE_ERROR = 2131558616;
    public static final int TYPE_SELECTORS = 2131558466;
    public static final int TYPE_TAGS_EMPTY = 2131558473;
    public static final int TYPE_TITLE_SUBSCRIBE_TAG = 2131558471;
    private boolean showLoader;
    private boolean subscribed;

    public NewsItem(News news) {
        super(TYPE_NEWS, -1, news);
    }

    public NewsItem(int type, String tagName, boolean subscribed) {
        super(type, -1, tagName);
        this.subscribed = subscribed;
    }

    public NewsItem(int type, List<Tag> tags) {
        super(type, -1, tags);
    }

    /**
     * Stores null as the item data, so every typed getter on such an item returns null.
     */
    public NewsItem(int type) {
        super(type, -1, null);
    }

    /**
     * Casts the shared data without checking the type. On an item built with a tag name this
     * throws ClassCastException, while getTagList and getTagName fail the same way on mismatched
     * items.
     */
    public News getNews() {
        return (News) super.getItemData();
    }

    /**
     * Replaces the stored data but keeps the item's type as it was, so it belongs only on items
     * built as news.
     */
    public void setNews(News news) {
        super.setItemData(news);
    }

    public List<Tag> getTagList() {
        return (List<Tag>) super.getItemData();
    }

    public String getTagName() {
        return (String) super.getItemData();
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    /**
     * Overloaded: this form with an argument sets the flag, and the form without one below reads
     * it.
     */
    public void showLoader(boolean showLoader) {
        this.showLoader = showLoader;
    }

    public boolean showLoader() {
        return showLoader;
    }

}
