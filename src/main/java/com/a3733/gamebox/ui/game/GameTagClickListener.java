package com.a3733.gamebox.ui.game;

import com.a3733.gamebox.ui.index.BtnSpeedupGameListActivity;

import cn.melsavio.libraries.widget.OnTagClickListener;

/**
 * A tag on the detail tab searches games with that tag; the "加速版" tag lists the speed-up games.
 */
class GameTagClickListener implements OnTagClickListener {

    final GameDetailFragment fragment;

    GameTagClickListener(GameDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTagClick(String tag) {
        if (tag == null || tag.length() == 0) {
            return;
        }
        if ("加速版".equals(tag)) {
            BtnSpeedupGameListActivity.start(fragment.mActivity);
        } else {
            SearchResultActivity.start(fragment.mActivity, tag, "1");
        }
    }
}
