/*
 * Copies the checked radio button into the activity's listType, then posts "game_list" on the
 * EventBus. That is the string the list refresh consumers react to.
 */
package com.a3733.gamebox.ui.index;

import android.widget.RadioGroup;

import cn.melsavio.libraries.magic.EventBus;

import com.a3733.gamebox.R;

class GameListTypeCheckListener implements RadioGroup.OnCheckedChangeListener {

    final BtnGameListActivity activity;

    GameListTypeCheckListener(BtnGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rbnAll:
                activity.listType = "1";
                break;
            case R.id.rbnRmd:
                activity.listType = "3";
                break;
            // Any other button id returns early, so listType stays unchanged and nothing is
            // posted.
            default:
                return;
        }

        EventBus.getInstance().post("game_list");
    }

}
