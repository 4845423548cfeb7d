package com.a3733.gamebox.widget;

import android.view.View;

/**
 * Runs shortly after the float icon was added: reads the parent's size, parks the icon at the
 * right edge just above the bottom limit and reveals it.
 */
class AttachTask implements Runnable {

    final FloatIconService icon;

    AttachTask(FloatIconService icon) {
        this.icon = icon;
    }

    @Override
    public void run() {
        if (!(icon.getParent() instanceof View) || icon.layoutParams == null) {
            return;
        }
        View parent = (View) icon.getParent();
        icon.parentWidth = parent.getWidth();
        icon.parentHeight = parent.getHeight();

        icon.layoutParams.leftMargin = Math.max(0, icon.parentWidth - icon.layoutParams.width);
        int top = icon.parentHeight - icon.getBottomLimit() - icon.layoutParams.height;
        icon.layoutParams.topMargin = Math.max(icon.getTopLimit(), top);
        icon.requestLayout();

        // The host may have hidden the icon (GONE) meanwhile; only the initial INVISIBLE is lifted.
        if (icon.getVisibility() == View.INVISIBLE) {
            icon.setVisibility(View.VISIBLE);
        }
    }
}
