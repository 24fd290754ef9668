package app.pager;

import androidx.fragment.app.F_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.K_2;

import java.util.List;

public class FragmentListAdapter extends K_2 {

    /**
     * Holds the caller's list itself, so the caller's changes and clearFragments both act on the
     * same list.
     */
    private List fragments;

    public FragmentListAdapter(F_2 fm, List frgments) {
        super(fm);
        this.fragments = frgments;
    }

    @Override
    public int c() {
        return fragments.size();
    }

    @Override
    public Fragment q(int i) {
        // Throws when i is out of range or the element is not a Fragment.
        return (Fragment) fragments.get(i);
    }

    public void clearFragments(){
        fragments.clear();
    }
}
