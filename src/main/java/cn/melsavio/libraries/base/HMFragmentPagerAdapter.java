package cn.melsavio.libraries.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of fragments with titles, filled with addItem(fragment, title) before it is set on the
 * ViewPager.
 */
public class HMFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * One page: its fragment and tab title.
     */
    public static class PagerItem {
        private final Fragment fragment;
        private final String title;

        public PagerItem(Fragment fragment, String title) {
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

    private final List<PagerItem> items = new ArrayList<>();
    /**
     * When true, pages scrolled out of reach keep their views instead of having them destroyed.
     */
    private final boolean retainPages;
    private boolean justShowFirst;

    public HMFragmentPagerAdapter(FragmentManager fm) {
        this(false, fm);
    }

    public HMFragmentPagerAdapter(boolean retainPages, FragmentManager fm) {
        super(fm);
        this.retainPages = retainPages;
    }

    public void addItem(Fragment fragment, String title) {
        items.add(new PagerItem(fragment, title));
    }

    public void addFragment(Fragment fragment, String title) {
        addItem(fragment, title);
    }

    public List<PagerItem> getItems() {
        return items;
    }

    /**
     * While true the pager offers only the first page (e.g. a collapsed panel); switching
     * updates the pager.
     */
    public void setJustShowFirst(boolean justShowFirst) {
        if (this.justShowFirst != justShowFirst) {
            this.justShowFirst = justShowFirst;
            notifyDataSetChanged();
        }
    }

    @Override
    public Fragment getItem(int position) {
        return items.get(position).getFragment();
    }

    @Override
    public int getCount() {
        if (justShowFirst) {
            return Math.min(1, items.size());
        }
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getTitle();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (!retainPages) {
            super.destroyItem(container, position, object);
        }
    }
}
