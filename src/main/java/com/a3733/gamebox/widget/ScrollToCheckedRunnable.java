/*
 * Reads the group's checked id when run; if no button is checked or there is no scroll view, it
 * does not scroll.
 */
package com.a3733.gamebox.widget;

import android.view.View;

/**
 * Scrolls a {@link CategoryLayout}'s row so the checked entry is centred where possible.
 */
class ScrollToCheckedRunnable implements Runnable {

    final CategoryLayout layout;

    ScrollToCheckedRunnable(CategoryLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        View checked = layout.radioGroup.findViewById(layout.radioGroup.getCheckedRadioButtonId());
        if (checked == null || layout.scrollView == null) {
            return;
        }
        // For a 100-wide button at left 500 in a 400-wide row, x = 500 - 150 = 350. Near the start
        // x goes negative and is clamped to 0.
        int x = checked.getLeft() - (layout.scrollView.getWidth() - checked.getWidth()) / 2;
        layout.scrollView.smoothScrollTo(Math.max(0, x), 0);
    }
}
