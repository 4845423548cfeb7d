package com.a3733.gamebox.ui.index;

import android.view.View;

/**
 * The "more" button of the hot new games header expands the new-game pager.
 */
class MoreClickListener implements View.OnClickListener {

    final TabNewGameIndexFragment$HeaderHolder holder;

    MoreClickListener(TabNewGameIndexFragment$HeaderHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        TabNewGameIndexFragment.setExpandedOf(holder.fragment, true, null);
    }
}
