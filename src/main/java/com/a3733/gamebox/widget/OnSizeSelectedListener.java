package com.a3733.gamebox.widget;

import com.a3733.gamebox.bean.BeanIdTitle;

/**
 * Events of a {@link GameSizeFilterLayout}: opened, a size picked, closed.
 */
public interface OnSizeSelectedListener {

    void onShow();

    void onSizeSelected(BeanIdTitle size);

    void onHide();
}
