/*
 * Adapter for a single-choice filter list with no footer, tracking the chosen option by id in
 * selectedId, which its holders read while binding. refreshItems selects the item at a position
 * and redraws all rows; getSelectedItem turns the id back into an item.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanIdTitle;

public class GameFilterAdapter extends HMBaseAdapter<BeanIdTitle> {

    FilterItemClickListener itemClickListener;

    String selectedId;

    public GameFilterAdapter(Activity activity) {
        super(activity);
        setFooterEnabled(false);
    }

    public BeanIdTitle getSelectedItem() {
        // With no selection it returns the first item, matching the holder's default highlight of
        // row 0, so the list must then be non-empty. If the id matches no item, null is returned.
        if (isEmpty(selectedId)) return items.get(0);
        for (BeanIdTitle bean : items) {
            if (bean.getId().equals(selectedId)) {
                return bean;
            }
        }
        return null;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GameFilterAdapter$ViewHolder(this, inflate(parent, 2131427525));
    }

    public void refreshItems(int position) {
        selectedId = getItem(position).getId();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(FilterItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
