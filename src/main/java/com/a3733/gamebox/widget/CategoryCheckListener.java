package com.a3733.gamebox.widget;

import android.widget.RadioGroup;

import com.a3733.gamebox.bean.BeanIdTitle;

/**
 * Check changes of a {@link CategoryLayout}'s row: a change made by the user scrolls the row to
 * it and is reported; one made by {@link CategoryLayout#check} is not.
 */
class CategoryCheckListener implements RadioGroup.OnCheckedChangeListener {

    final CategoryLayout layout;

    CategoryCheckListener(CategoryLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (layout.checking || checkedId == -1) {
            return;
        }
        layout.post(new ScrollToCheckedRunnable(layout));
        Object tag = group.findViewById(checkedId) == null ? null : group.findViewById(checkedId).getTag();
        if (layout.changedListener != null && tag instanceof BeanIdTitle) {
            layout.changedListener.onCategoryChanged((BeanIdTitle) tag);
        }
    }
}
