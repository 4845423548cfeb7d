package com.a3733.gamebox.ui.index;

import android.widget.RadioGroup;

import cn.melsavio.libraries.magic.EventBus;

/**
 * The order buttons of BtnGameListActivity (最热, 最新, 推荐 unless a button carries its order as
 * its tag) set the order of every list page; the shown page reloads.
 */
class GameListOrderChangeListener implements RadioGroup.OnCheckedChangeListener {

    static final String[] ORDERS = {"1", "3", "201"};

    final BtnGameListActivity activity;

    GameListOrderChangeListener(BtnGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            if (group.getChildAt(i).getId() != checkedId) {
                continue;
            }
            Object tag = group.getChildAt(i).getTag();
            String order = tag != null ? tag.toString() : (i < ORDERS.length ? ORDERS[i] : ORDERS[0]);
            if (!order.equals(activity.order)) {
                activity.order = order;
                EventBus.getInstance().post("game_list");
            }
            break;
        }
    }
}
