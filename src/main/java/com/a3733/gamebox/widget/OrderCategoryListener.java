package com.a3733.gamebox.widget;

import com.a3733.gamebox.bean.BeanIdTitle;

/**
 * User choice in the panel's order row: refreshes the summary and tells the panel listener.
 */
class OrderCategoryListener implements CategoryChangedListener {

    final CategoryPanel panel;

    OrderCategoryListener(CategoryPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onCategoryChanged(BeanIdTitle idTitle) {
        panel.updateTitle();
        if (panel.panelListener != null) {
            panel.panelListener.onOrderChanged(panel, idTitle);
        }
    }
}
