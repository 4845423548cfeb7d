/*
 * Adapter for the game category list, with no footer. An item with an empty nav title becomes the
 * tab header row (type 101), but only once setTabAction has supplied a list. All other items get a
 * GameCateViewHolder around a new TabCategoryItem. screenWidth and padding are computed once here
 * and read by the header holder to size its tiles.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.JBeanGameCateNav;
import com.a3733.gamebox.widget.TabCategoryItem;

import java.util.List;

public class TabCategoryAdapter extends HMBaseAdapter<JBeanGameCateNav.GameCateBean> {

    List<BeanAction> tabActions;
    int screenWidth;
    int padding;

    public TabCategoryAdapter(Activity context) {
        super(context);

        // Turns the adapter's footer off for this list.
        setFooterEnabled(false);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        padding = ScreenUtils.dip2px(10.0F);
    }

    @Override
    protected int getViewType(int position, JBeanGameCateNav.GameCateBean item) {
        // If tabActions is still null, an empty-title item falls back to the default type instead
        // of becoming the header.
        if (isEmpty(item.getNavTitle())) {
            if (tabActions != null) {
                return 101;
            }
        }
        return super.getViewType(position, item);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == 101) {
            return new TabCategoryAdapter$HeaderViewHolder(TabCategoryAdapter.this, inflate(parent, 2131427505));
        }

        return new GameCateViewHolder(TabCategoryAdapter.this, new TabCategoryItem(context));
    }

    /**
     * Needs to be called before header rows are created. The header copies the action labels once,
     * in its constructor.
     */
    public void setTabAction(List<BeanAction> tabActions) {
        this.tabActions = tabActions;
    }
}
