/*
 * Adapter for a single-choice list of id/title options with no footer row. It keeps the chosen id
 * in selectedId, which the holders read on every bind, along with the click listener. refreshItems
 * selects the item at a position and unselectAll clears the choice; both redraw every row.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanIdTitle;

public class GameBtFilterAdapter extends HMBaseAdapter<BeanIdTitle> {

    BtFilterItemClickListener itemClickListener;

    String selectedId;

    public GameBtFilterAdapter(Activity activity) {
        super(activity);
        setFooterEnabled(false);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GameBtFilterAdapter$ViewHolder(this, inflate(parent, 2131427525));
    }

    public void refreshItems(int position) {
        // Stores the id rather than the position, so the highlight follows the item; for example,
        // refreshItems(2) on ids [a, b, c] sets selectedId to c.
        selectedId = getItem(position).getId();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(BtFilterItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void unselectAll() {
        selectedId = null;
        notifyDataSetChanged();
    }
}
