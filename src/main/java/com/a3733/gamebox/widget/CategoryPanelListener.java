package com.a3733.gamebox.widget;

import com.a3733.gamebox.bean.BeanIdTitle;

/**
 * Events of a {@link CategoryPanel}: the size button, and a new choice in one of its five rows.
 */
public interface CategoryPanelListener {

    void onSizeClick(CategoryPanel panel);

    void onSizeChanged(CategoryPanel panel, BeanIdTitle size);

    void onCateChanged(CategoryPanel panel, BeanIdTitle cate);

    void onClassChanged(CategoryPanel panel, BeanIdTitle clazz);

    void onThemeChanged(CategoryPanel panel, BeanIdTitle theme);

    void onOrderChanged(CategoryPanel panel, BeanIdTitle order);
}
