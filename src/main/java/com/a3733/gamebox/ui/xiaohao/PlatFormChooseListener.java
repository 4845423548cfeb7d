package com.a3733.gamebox.ui.xiaohao;

import android.text.TextUtils;

import com.a3733.gamebox.widget.XiaoHaoTradePlatformCallback;

/**
 * Platform dropdown of the buy tab. A null value only closes the dropdown; otherwise the value
 * (0 = all platforms) becomes the fourth filter argument and the list reloads from page 1.
 */
class PlatFormChooseListener implements XiaoHaoTradePlatformCallback {

    final BuyXiaoHaoFragment fragment;

    PlatFormChooseListener(BuyXiaoHaoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(String platformType) {
        fragment.hidePlatFormDropdown();
        if (platformType == null) {
            return;
        }
        int value = 0;
        if (!TextUtils.isEmpty(platformType) && TextUtils.isDigitsOnly(platformType)) {
            value = Integer.parseInt(platformType);
        }
        fragment.sortType = value;
        fragment.onRefresh();
    }
}
