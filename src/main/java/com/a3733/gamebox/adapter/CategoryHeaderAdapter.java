/*
 * Adapter for category header entries. It holds the corner radius and vertical padding that each
 * CategoryHeaderAdapter$ViewHolder reads, and inflates item_rv_category_header for every new
 * holder.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanAction;

public class CategoryHeaderAdapter extends HMBaseAdapter<BeanAction> {

    int cornerRadius;
    int verticalPadding;

    public CategoryHeaderAdapter(Activity activity) {
        super(activity);
        // Both values are 10 dp converted to pixels once here, so every holder shares them.
        cornerRadius = ScreenUtils.dpToPx(10.0f);
        verticalPadding = ScreenUtils.dpToPx(10.0f);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new CategoryHeaderAdapter$ViewHolder(this, inflate(parent, R.layout.item_rv_category_header));
    }
}
