package cn.melsavio.libraries.base;

import android.support.v4.app.Fragment;

/**
 * One page of a fragment pager: the fragment and its tab title.
 */
public class FragmentItem {

    private final Fragment fragment;
    private final String title;

    public FragmentItem(Fragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }
}
