package com.a3733.gamebox.widget;

import com.a3733.gamebox.bean.BeanIdTitle;

/**
 * Told which category entry was picked; null means nothing was picked.
 */
public interface CateSelectedListener {
    void onSelected(BeanIdTitle beanIdTitle);
}
