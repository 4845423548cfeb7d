/*
 * Spinner adapter over SpinnerOrderItem entries, each shown as a new padded TextView. The closed
 * spinner always uses the selected color. The drop-down marks the entry whose id matches the last
 * onItemSelected, or position 0 before any selection has been made.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseSpinnerAdapter;
import cn.melsavio.libraries.util.ScreenUtils;

@Deprecated
public class SpinnerOrderAdapter extends HMBaseSpinnerAdapter<SpinnerOrderItem> {
    /**
     * 10dp converted to pixels once, when the adapter is constructed.
     */
    private int padding = ScreenUtils.dip2px(10.0F);

    /**
     * Null until onItemSelected runs, which makes the drop-down highlight position 0.
     */
    private String selectedId;
    /**
     * Field initializers run after the super constructor, so context is already set when these
     * colors are read.
     */
    private final int selectedColor = context.getResources().getColor(2131034203);
    private final int unselectedColor = context.getResources().getColor(2131034294);

    public SpinnerOrderAdapter(Activity context) {
        super(context);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        SpinnerOrderItem item = getItem(position);

        TextView view = new TextView(context);
        view.setText(item.getTitle());
        view.setPadding(padding, padding, padding, padding);

        // Example: before any selection, position 0 gets selectedColor; after selecting an item
        // with id "b", only the item with that id does. getId() must not be null, or equals
        // throws.
        if((selectedId == null && position == 0)
                || (item.getId().equals(selectedId))) {
            view.setTextColor(selectedColor);
        }else {
            view.setTextColor(unselectedColor);
        }
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpinnerOrderItem item = getItem(position);

        TextView view = new TextView(context);
        view.setText(item.getTitle());
        // Only horizontal padding here, unlike the drop-down rows, which are padded on all sides.
        view.setPadding(padding, 0, padding, 0);
        view.setTextColor(selectedColor);
        return view;
    }

    @Override
    public SpinnerOrderItem onItemSelected(int position) {
        SpinnerOrderItem item = getItem(position);
        selectedId = item.getId();
        return item;
    }
}
