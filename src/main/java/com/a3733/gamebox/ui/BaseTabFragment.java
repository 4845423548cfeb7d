/*
 * Tabbed fragment base that finds its ViewPager in initView, calls lazyLoad on the first showing,
 * and passes hidden changes on to the pager's current page.
 */
package com.a3733.gamebox.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseFragment;
import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;

public abstract class BaseTabFragment extends HMBaseFragment {

    public ViewPager viewPager;
    protected HMFragmentPagerAdapter pagerAdapter;

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
    }

    /**
     * Runs the first time the page is shown; a good moment to load its data.
     */
    protected void lazyLoad() {
    }

    @Override
    protected void onShownChanged(boolean isShown, boolean isFirst) {
        super.onShownChanged(isShown, isFirst);
        if (isShown && isFirst) {
            lazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Both fields must be set for forwarding to happen. pagerAdapter is not assigned here, so
        // a subclass has to set it, or hidden changes stop at this fragment.
        if (pagerAdapter != null && viewPager != null) {
            pagerAdapter.getItem(viewPager.getCurrentItem()).onHiddenChanged(hidden);
        }
    }
}
