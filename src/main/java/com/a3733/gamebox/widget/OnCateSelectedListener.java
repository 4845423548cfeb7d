package com.a3733.gamebox.widget;

import com.a3733.gamebox.bean.BeanIdTitle;

/**
 * Told when a category of a {@link GameCateLayout} is chosen (the fixed one included).
 */
public interface OnCateSelectedListener {
    void onCateSelected(BeanIdTitle cate);
}
