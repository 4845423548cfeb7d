package com.a3733.gamebox.ui.xiaohao;

import android.text.TextUtils;

import com.a3733.gamebox.widget.XiaoHaoTradeChooseCallback;

/**
 * Data type dropdown of the buy tab. A null type means the dropdown was dismissed (touch outside):
 * it only closes. Any other value closes it, becomes the data type sent as the third filter
 * argument and reloads the list from page 1.
 */
class DataTypeChooseListener implements XiaoHaoTradeChooseCallback {

    final BuyXiaoHaoFragment fragment;

    DataTypeChooseListener(BuyXiaoHaoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(String type) {
        fragment.hideDataTypeDropdown();
        if (type == null) {
            return;
        }
        int value = 1;
        if (!TextUtils.isEmpty(type) && TextUtils.isDigitsOnly(type)) {
            value = Integer.parseInt(type);
        }
        fragment.dataType = value;
        fragment.onRefresh();
    }
}
