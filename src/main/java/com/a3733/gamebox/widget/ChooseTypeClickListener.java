/*
 * Click handler that reports an empty-string selection to the owning chooser's callback, doing
 * nothing while no callback is set.
 */
package com.a3733.gamebox.widget;

import android.view.View;

class ChooseTypeClickListener implements View.OnClickListener {
    final XiaoHaoTradeChooseType chooseType;
    ChooseTypeClickListener(XiaoHaoTradeChooseType chooseType) {
        this.chooseType = chooseType;
    }
    @Override
    public void onClick(View v) {
        if (chooseType.callback != null)
            chooseType.callback.onSelect("");
    }
}
