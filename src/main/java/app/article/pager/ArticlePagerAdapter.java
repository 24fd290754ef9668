/*
 * Supplies one ArticleFragment per news item to a view pager, picking the item by position in the
 * adapter's own list. The constructor copies the given items into that list, and addNews appends
 * more and tells the pager to refresh. getCount and getItem both read the same list.
 * makeFragmentTag gives each fragment a screen key built from the adapter's string form and the
 * page position.
 */
package app.article.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import hr.dalnobex.indexme.article.fragment.view.ArticleFragment;
import hr.dalnobex.indexme.models.categories.Category;
import hr.dalnobex.indexme.models.news.News;

import java.util.ArrayList;
import java.util.List;

public class ArticlePagerAdapter extends FragmentStatePagerAdapter {

    private List<News> news = new ArrayList<>();
    private int listType;
    private int listSubType;
    private Category category;

    public ArticlePagerAdapter(FragmentManager fm, int listType, int listSubType, Category category, List<News> news) {

        // With this behavior only the page on screen is resumed; the pages kept next to it stay at
        // started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        this.listType = listType;
        this.listSubType = listSubType;
        this.category = category;
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // only show up through addNews.
        this.news.addAll(news);
    }

    @Override
    public int getCount() {
        // getItem() reads news.get(position), so the count must come from the same list or a position
        // can fall past the end.
        return news.size();
    }

    @Override
    public Fragment getItem(int position) {

        ArticleFragment fragment = ArticleFragment.newInstance(listType, listSubType, category, news.get(position).id(), "app");
        String fragmentTag = makeFragmentTag(position);

        fragment.setScreenKey(fragmentTag);

        return fragment;
    }

    public void addNews(ArrayList<News> news) {

        this.news.addAll(news);
        // Without this call the pager keeps the old count and never asks for the new pages.
        notifyDataSetChanged();
    }

    public String makeFragmentTag(int pos) {
        // The key for position 3 is "_", then this adapter's toString(), then "_3".
        return "_" + this + "_" + pos;
    }
}
