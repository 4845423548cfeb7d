/*
 * Fills TabCategoryFragment from the category navigation response. The hot categories, if any, go
 * into the adapter and show the hot card. Each game category is appended to layoutContainer as a
 * TabCategoryItem. The page counts as loaded only when at least one game category arrived;
 * otherwise the empty layout shows the error state.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.bean.JBeanGameCateNav;
import com.a3733.gamebox.widget.TabCategoryItem;

import java.util.List;

class TabCategoryNavCallback extends ApiCallback<JBeanGameCateNav> {

    final TabCategoryFragment fragment;

    TabCategoryNavCallback(TabCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int errCode, String msg) {
        if (fragment.emptyLayout != null) {
            fragment.emptyLayout.onNg(true, msg);
        }
    }

    @Override
    public void onSuccess(JBeanGameCateNav bean) {
        // A response that arrives after the fragment was released builds nothing. It only sets the
        // error state, and only if the empty layout still exists.
        if (fragment.released) {
            if (fragment.emptyLayout != null) {
                fragment.emptyLayout.onNg(true, null);
            }
            return;
        }

        JBeanGameCateNav.DataBean data = bean.getData();
        if (data == null) {
            fragment.emptyLayout.onNg(true, null);
            return;
        }

        List<BeanGameCate> hotCates = data.getHotCate();
        // The hot card is shown only for a non-empty hot list; otherwise it is hidden.
        if (hotCates != null && !hotCates.isEmpty()) {
            fragment.cvHot.setVisibility(View.VISIBLE);
            fragment.adapter.setItems(hotCates);
        } else {
            fragment.cvHot.setVisibility(View.GONE);
        }

        List<JBeanGameCateNav.GameCateBean> cates = data.getGameCate();
        if (cates != null && !cates.isEmpty()) {
            // Each category gets a new TabCategoryItem, added after whatever layoutContainer
            // already holds.
            for (JBeanGameCateNav.GameCateBean cate : cates) {
                TabCategoryItem item = new TabCategoryItem(fragment.context);
                item.init(fragment.context, cate);
                fragment.layoutContainer.addView(item);
            }

            fragment.emptyLayout.onOk();
            fragment.content.setVisibility(View.VISIBLE);
        } else {
            // Hot categories alone do not count as success. With no game categories the error
            // state is shown even if the hot card was filled.
            fragment.emptyLayout.onNg(true, null);
        }
    }
}
