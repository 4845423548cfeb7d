/*
 * A ViewPager adapter over a list of fragment-and-title pairs that addFragment builds. Page
 * position equals insertion order, and each page returns the stored fragment instance rather than
 * a new one.
 */
package cn.melsavio.libraries.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import cn.melsavio.libraries.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager + FragmentStatePagerAdapter
 */
public class HMPagerAdapter extends FragmentStatePagerAdapter {

    private static final String TAG = HMPagerAdapter.class.getSimpleName();

    private FragmentManager fragmentManager;
    /**
     * Each entry pairs a fragment with its tab title; getItem and getPageTitle index into this
     * list directly.
     */
    private List<FragmentItem> items = new ArrayList<>();

    public HMPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
    }

    /**
     * Appends to the end, so the call order sets page order.
     */
    public void addFragment(Fragment fragment, String title) {
        items.add(new FragmentItem(fragment, title));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only logs and skips super, so the base adapter's removal of that page's fragment does
        // not run and the fragment stays with the manager.
        LogUtil.d(TAG, "destroyItem -> " + position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        return items.get(position).getFragment();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes every notifyDataSetChanged treat all pages as changed and
        // rebuild them.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getTitle();
    }
}
