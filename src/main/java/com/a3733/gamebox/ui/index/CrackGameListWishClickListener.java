package com.a3733.gamebox.ui.index;

import android.view.View;

/**
 * The wish action of BtnCrackGameListActivity opens the form to ask for a cracked game.
 */
class CrackGameListWishClickListener implements View.OnClickListener {

    final BtnCrackGameListActivity activity;

    CrackGameListWishClickListener(BtnCrackGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WishingToCrackActivity.start(activity);
    }
}
