package com.a3733.gamebox.adapter;

import android.view.View;

/**
 * Long press on an installed app: enters batch-uninstall mode (check boxes shown) with this row
 * checked. In that mode a long press just toggles the row.
 */
class ItemLongClickListener implements View.OnLongClickListener {
    final InstalledAdapter adapter;
    final InstalledAdapter$ViewHolder holder;
    final int position;

    ItemLongClickListener(InstalledAdapter adapter, InstalledAdapter$ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        if (adapter.isLong) {
            adapter.toggleItemChecked(holder, position);
            return true;
        }
        adapter.setIsLong(true);
        adapter.setIsShowCheckBox(true);
        adapter.checkStateMap.clear();
        adapter.checkStateMap.put(position, true);
        adapter.notifyDataSetChanged();
        adapter.collectSelectedPackages();
        return true;
    }
}
