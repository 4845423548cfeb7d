package com.a3733.gamebox.widget;

import com.a3733.gamebox.bean.BeanIdTitle;

/**
 * Told when the user picks another entry in a {@link CategoryLayout}.
 */
public interface CategoryChangedListener {
    void onCategoryChanged(BeanIdTitle idTitle);
}
