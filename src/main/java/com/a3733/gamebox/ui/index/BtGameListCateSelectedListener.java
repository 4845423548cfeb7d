package com.a3733.gamebox.ui.index;

import cn.melsavio.libraries.magic.EventBus;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.widget.OnCateSelectedListener;

/**
 * A category chosen on BtnBtGameListActivity becomes the type of every list request; the shown list reloads.
 */
class BtGameListCateSelectedListener implements OnCateSelectedListener {

    final BtnBtGameListActivity activity;

    BtGameListCateSelectedListener(BtnBtGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCateSelected(BeanIdTitle cate) {
        if (cate == null || (cate.getId() != null && cate.getId().equals(activity.typeId))) {
            return;
        }
        activity.typeId = cate.getId();
        activity.sizeFilter.hide();
        // The shown page reloads now; the others compare the type when they are shown.
        EventBus.getInstance().post("game_list");
    }
}
