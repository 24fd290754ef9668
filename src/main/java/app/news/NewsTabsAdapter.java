package app.news;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.F_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.N_2;

import hr.dalnobex.indexme.models.categories.TabCategory;
import hr.dalnobex.indexme.news.fragment.view.NewsFragment;

import java.util.ArrayList;

/**
 * One page per TabCategory. Pages that are currently instantiated are tracked by position so
 * callers can reach them.
 */
public class NewsTabsAdapter extends N_2 {

    private ArrayList categories;

    /**
     * Holds only live pages: an entry is added in g and removed in a.
     */
    private SparseArray<Fragment> fragments;

    public NewsTabsAdapter(F_2 fm) {
        super(fm, 1);
        this.categories = new ArrayList();
        this.fragments = new SparseArray();
    }

    @Override
    public int c() {
        return this.categories.size();
    }

    @Override
    public Fragment q(int position) {
        return NewsFragment.newInstance((TabCategory) this.categories.get(position));
    }

    @Override
    public CharSequence e(int position) {
        return ((TabCategory) this.categories.get(position)).getCategory().title();
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        super.a(container, position, object);
        // Removing the entry keeps getFragment from returning a fragment whose page was destroyed.
        this.fragments.remove(position);
    }

    @Override
    public java.lang.Object g(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.g(container, position);
        this.fragments.put(position, fragment);
        return fragment;
    }

    /**
     * Appends after the existing categories; duplicates are kept.
     */
    public void addCategories(java.util.ArrayList categories) {
        this.categories.addAll(categories);
    }

    /**
     * Returns null for a position that has no live page. The cast holds because q only creates
     * NewsFragment.
     */
    public NewsFragment getFragment(int index) {
        return (NewsFragment) this.fragments.get(index);
    }

    /**
     * Returns the adapter's own list, so changes to it change the pages.
     */
    public java.util.ArrayList getCategories() {
        return this.categories;
    }

    public TabCategory getCategory2(int position) {
        return (TabCategory) this.categories.get(position);
    }
}
