/*
 * Click handler for the chooser that passes an empty string to its callback when one is set;
 * otherwise the click is ignored.
 */
package com.a3733.gamebox.widget;

import android.view.View;

class ChooseTypeEmptyClickListener implements View.OnClickListener {
    final XiaoHaoTradeChooseType chooseType;
    ChooseTypeEmptyClickListener(XiaoHaoTradeChooseType chooseType) {
        this.chooseType = chooseType;
    }
    @Override
    public void onClick(View v) {
        if (chooseType.callback != null)
            chooseType.callback.onSelect("");
    }
}
