/*
 * Turns the class info response into the filter widgets and order pages of
 * BtnCrackGameListActivity, then hides the empty layout and reveals the content. The category list
 * goes to rgFilter along with a fixed 全部 entry, and sizes go to sizeFilter. typeId is set from the
 * activity's preset category. Errors go to the empty layout instead.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateSimple;

import java.util.ArrayList;
import java.util.List;

/**
 * Class info of BtnCrackGameListActivity: fills the category row and the size filter, then builds the three order
 * pages (推荐, 热门, 新游).
 */
class CrackGameListClassCallback extends ApiCallback<JBeanGameCateSimple> {

    /**
     * ORDERS[i] is the order given to page i and TITLES[i] is its tab title, so both arrays must
     * keep the same length and order.
     */
    static final String[] ORDERS = {"201", "1", "3"};
    static final String[] TITLES = {"推荐", "热门", "新游"};

    final BtnCrackGameListActivity activity;

    CrackGameListClassCallback(BtnCrackGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errCode, String msg) {
        activity.emptyLayout.onNg(true, msg);
    }

    @Override
    public void onSuccess(JBeanGameCateSimple bean) {
        // A missing data block or category list becomes an empty list, which hides the row instead
        // of failing; a non-empty list keeps the row's current visibility.
        List<BeanIdTitle> cates = bean.getData() == null ? null : bean.getData().getGameCate();
        if (cates == null) {
            cates = new ArrayList<>();
        }
        activity.rgFilter.setCate(cates);
        BeanIdTitle all = new BeanIdTitle();
        all.setId("0");
        all.setTitle("全部");
        activity.rgFilter.setFixed(all);
        activity.rgFilter.setVisibility(cates.isEmpty() ? View.GONE : activity.rgFilter.getVisibility());

        List<BeanIdTitle> sizes = bean.getData() == null ? null : bean.getData().getSizeCate();
        if (sizes != null && !sizes.isEmpty()) {
            activity.sizeFilter.setSizeList(sizes);
            activity.llSize.setVisibility(View.VISIBLE);
        } else {
            activity.llSize.setVisibility(View.GONE);
        }

        // The preset category wins; without one, or without its id, typeId falls back to "0", the
        // id of the fixed 全部 entry, and check marks it.
        if (activity.cate != null && activity.cate.getId() != null) {
            activity.typeId = activity.cate.getId();
        } else {
            activity.typeId = "0";
        }
        activity.rgFilter.check(activity.typeId);

        for (int i = 0; i < ORDERS.length; i++) {
            activity.pagerAdapter.addItem(BtnCrackGameListFragment.newInstance(activity.gameClassId, ORDERS[i]), TITLES[i]);
        }
        activity.viewPager.setAdapter(activity.pagerAdapter);
        // The limit equals the page count, so all three pages stay alive off screen and keep their
        // lists between swipes.
        activity.viewPager.setOffscreenPageLimit(ORDERS.length);
        activity.viewPager.addOnPageChangeListener(new CrackGameListPageChangeListener(activity));
        activity.viewPager.setCurrentItem(0);

        // The empty layout is cleared before the content is shown, so its loading view and the
        // pages are not visible together.
        activity.emptyLayout.onOk();
        activity.content.setVisibility(View.VISIBLE);
    }
}
