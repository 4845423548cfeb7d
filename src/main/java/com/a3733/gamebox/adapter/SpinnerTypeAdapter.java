/*
 * Spinner adapter over BeanIdTitle entries, identical in behavior to SpinnerOrderAdapter. The
 * drop-down highlights the entry whose id was last passed through onItemSelected, falling back to
 * the first entry when nothing is selected yet. The closed spinner shows the title in the selected
 * color.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseSpinnerAdapter;
import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.bean.BeanIdTitle;

@Deprecated
public class SpinnerTypeAdapter extends HMBaseSpinnerAdapter<BeanIdTitle> {
    /**
     * Converted from 10dp to pixels once per adapter.
     */
    private int padding = ScreenUtils.dip2px(10.0F);

    /**
     * Set only by onItemSelected; null means no pick yet.
     */
    private String selectedId;
    /**
     * Resolved from the context set by the super constructor, which has already run when field
     * initializers execute.
     */
    private final int selectedColor = context.getResources().getColor(2131034203);
    private final int unselectedColor = context.getResources().getColor(2131034294);

    public SpinnerTypeAdapter(Activity context) {
        super(context);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        BeanIdTitle item = getItem(position);

        TextView view = new TextView(context);
        view.setText(item.getTitle());
        view.setPadding(padding, padding, padding, padding);

        // When nothing is selected, position 0 is highlighted even if its id is null. Otherwise
        // item.getId() must be non-null, because equals is called on it.
        if ((selectedId == null && position == 0)
                || (item.getId().equals(selectedId))) {
            view.setTextColor(selectedColor);
        } else {
            view.setTextColor(unselectedColor);
        }
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BeanIdTitle item = getItem(position);

        TextView view = new TextView(context);
        view.setText(item.getTitle());
        // Closed view: horizontal padding only, and always selectedColor.
        view.setPadding(padding, 0, padding, 0);
        view.setTextColor(selectedColor);
        return view;
    }

    @Override
    public BeanIdTitle onItemSelected(int position) {
        BeanIdTitle item = getItem(position);
        selectedId = item.getId();
        return item;
    }
}
