/*
 * Holds two fixed pages for a ViewPager: a rebate text page and a VIP price table, both built from
 * a BeanGame by setItems. setItems must run before the adapter is attached, because getCount,
 * instantiateItem and getPageTitle all read the title and view lists it fills. Pages are built
 * once and kept; instantiateItem adds the prebuilt view to the container and destroyItem removes
 * that same view, so a page's view is reused each time it scrolls back in.
 */
package com.a3733.gamebox.widget.gamefeature;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;

import java.util.ArrayList;
import java.util.List;

/**
 * 该控件已废弃
 */
@Deprecated
public class GFPagerAdapter extends PagerAdapter {
    /**
     * pageTitles and pageViews are parallel lists, and index i of one belongs with index i of the
     * other; setItems adds to both in step.
     */
    private List<String> pageTitles = new ArrayList<>();
    private List<View> pageViews = new ArrayList<>();
    /**
     * Stripe colour for odd table rows, loaded in setItems before any row is built, since
     * createPriceRow reads it.
     */
    private int highlightColor;

    private View createPriceRow(Context context, BeanGame.BeanVipPrice vipPrice, int index) {
        View convertView = View.inflate(context, R.layout.item_gdetailnew_vipsflev_lv, null);
        // Every row but the first gets a 1-pixel top padding, which leaves a thin gap between
        // stacked rows.
        if (index != 0) {
            convertView.setPadding(0, 1, 0, 0);
        }
        TextView levelText = convertView.findViewById(R.id.tvLevel);
        TextView rechargeText = convertView.findViewById(R.id.tvRecharge);
        levelText.setText(vipPrice.getLevelTitle());
        rechargeText.setText(vipPrice.getRecharge());

        int bgColor = Color.WHITE;
        // Odd indices get highlightColor and even ones white, so rows 0 and 2 are white and rows 1
        // and 3 are striped.
        if (index % 2 != 0) {
            bgColor = highlightColor;
        }
        levelText.setBackgroundColor(bgColor);
        rechargeText.setBackgroundColor(bgColor);

        return convertView;
    }

    private View createRebateView(Context context, CharSequence activity) {
        CharSequence rebate = activity;
        // TextUtils.isEmpty treats null and "" alike, so both show the fixed placeholder text.
        if (TextUtils.isEmpty(activity)) {
            rebate = "暂无返利活动";
        }
        View viewRebate = View.inflate(context, R.layout.item_gdetailnew_rebate, null);
        // The cast needs the inflated layout's root view to be a TextView; any other root type
        // throws ClassCastException.
        TextView tvRebate = (TextView) viewRebate;
        tvRebate.setText(rebate);
        return viewRebate;
    }

    private View createVipTable(Context context, List<BeanGame.BeanVipPrice> vipPrice) {
        // A null or empty list shows one placeholder text view in the rebate layout instead of an
        // empty table.
        if (vipPrice == null || vipPrice.isEmpty()) {
            View viewVip = View.inflate(context, R.layout.item_gdetailnew_rebate, null);
            TextView tvVip = (TextView) viewVip;
            tvVip.setText("暂无vip价格表");
            return viewVip;
        }

        LinearLayout vipTable = new LinearLayout(context);
        vipTable.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        vipTable.setOrientation(LinearLayout.VERTICAL);

        int size = vipPrice.size();
        for (int i = 0; i < size; i++) {
            vipTable.addView(createPriceRow(context, vipPrice.get(i), i));
        }
        return vipTable;
    }

    @Override
    public int getCount() {
        return pageTitles.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page's view is also its key object, which isViewFromObject matches by identity.
        View view = pageViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pageViews.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles.get(position);
    }

    /**
     * Clears both lists and then adds exactly two pages in a fixed order: rebate at position 0 and
     * VIP table at position 1.
     */
    public void setItems(Context context, BeanGame bean) {
        highlightColor = context.getResources().getColor(R.color.grayLightest);

        pageTitles.clear();
        pageViews.clear();

        pageTitles.add("充值返利");
        pageViews.add(createRebateView(context, bean.getActivity()));
        pageTitles.add("vip价格表");
        pageViews.add(createVipTable(context, bean.getVipPrice()));
    }

}
