/*
 * Expands a folded FloorView. A tap clears its rows, builds one row per item through the view's
 * floor factory, and then has the view lay out its rows again.
 */
package com.a3733.gamebox.widget.floorview;

import android.view.View;

import java.util.List;

/**
 * The "show hidden floors" row: replaces the folded floors with all of them.
 */
class FloorSpreadClickListener<T> implements View.OnClickListener {

    final FloorView<T> floorView;
    final List<T> items;

    FloorSpreadClickListener(FloorView<T> floorView, List<T> items) {
        this.floorView = floorView;
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        // This also removes the spread row itself, since every child is cleared.
        floorView.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            floorView.addView(floorView.floorFactory.createFloorView(floorView.getContext(), items.get(i), i));
        }
        floorView.reLayoutChildren();
    }
}
