/*
 * Feeds a view pager with one NewsFragment page per TabCategory, titling each tab from its
 * category. Categories accumulate in a list that sets the page count, and a position-keyed map
 * follows which pages the pager currently keeps alive, so a caller can reach the fragment shown at
 * a tab.
 */
package app.news;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import hr.dalnobex.indexme.models.categories.TabCategory;
import hr.dalnobex.indexme.news.fragment.view.NewsFragment;

import java.util.ArrayList;

public class NewsTabsAdapter extends FragmentStatePagerAdapter {

    /**
     * Raw list whose every element must be a TabCategory, or getItem, getPageTitle and
     * getCategory2 throw ClassCastException.
     */
    private ArrayList categories;

    /**
     * Holds only live pages: an entry is added in instantiateItem and removed in destroyItem.
     */
    private SparseArray<Fragment> fragments;

    public NewsTabsAdapter(FragmentManager fm) {
        // With this behavior only the current page is resumed, and off-screen pages stay at most
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.categories = new ArrayList();
        this.fragments = new SparseArray();
    }

    @Override
    public int getCount() {
        return this.categories.size();
    }

    @Override
    public Fragment getItem(int position) {
        return NewsFragment.newInstance((TabCategory) this.categories.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ((TabCategory) this.categories.get(position)).getCategory().title();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        this.fragments.remove(position);
    }

    @Override
    public java.lang.Object instantiateItem(ViewGroup container, int position) {
        // Record whatever super returns, since it may be a restored fragment rather than a new one
        // from getItem.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        this.fragments.put(position, fragment);
        return fragment;
    }

    public void addCategories(java.util.ArrayList categories) {
        this.categories.addAll(categories);
    }

    /**
     * Returns null for a position that has no live page. The cast holds because getItem only creates
     * NewsFragment.
     */
    public NewsFragment getFragment(int index) {
        return (NewsFragment) this.fragments.get(index);
    }

    public java.util.ArrayList getCategories() {
        return this.categories;
    }

    public TabCategory getCategory2(int position) {
        return (TabCategory) this.categories.get(position);
    }
}
