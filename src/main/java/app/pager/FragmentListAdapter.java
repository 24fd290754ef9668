/*
 * Serves a caller-supplied raw list of fragments to a pager, using the list size as the page count
 * and casting each element to Fragment on request.
 */
package app.pager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListAdapter extends FragmentPagerAdapter {

    private List fragments;

    public FragmentListAdapter(FragmentManager fm, List frgments) {
        super(fm);
        // Stores the caller's list by reference, so outside changes alter the pages.
        this.fragments = frgments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return (Fragment) fragments.get(i);
    }

    public void clearFragments(){
        // Empties the caller's own list too.
        fragments.clear();
    }
}
