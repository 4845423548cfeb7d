/*
 * When the checked radio button changes, it reads that button's tag as a string and passes it to
 * the list's callback, so each button in the group needs a tag set.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.RadioGroup;

class ListViewCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final XiaoHaoTradeListView listView;
    ListViewCheckedListener(XiaoHaoTradeListView listView) {
        this.listView = listView;
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        View button = group.findViewById(checkedId);
        String retrunCurrency = button.getTag().toString();
        if (listView.callback != null)
            listView.callback.onSelect(retrunCurrency);
    }
}
