package com.a3733.gamebox.widget;

import com.a3733.gamebox.bean.BeanIdTitle;

/**
 * User choice in the panel's class row: refreshes the summary and tells the panel listener.
 */
class ClassCategoryListener implements CategoryChangedListener {

    final CategoryPanel panel;

    ClassCategoryListener(CategoryPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onCategoryChanged(BeanIdTitle idTitle) {
        panel.updateTitle();
        if (panel.panelListener != null) {
            panel.panelListener.onClassChanged(panel, idTitle);
        }
    }
}
