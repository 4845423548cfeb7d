/*
 * Rx consumer for click events that looks up the switcher's current toutiao item and, if there is
 * one, opens its URL with its title in WebViewActivity.
 */
package com.a3733.gamebox.widget;

import com.a3733.gamebox.bean.BeanToutiao;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import io.reactivex.functions.Consumer;

class ToutiaoClickConsumer implements Consumer<Object> {
    final RecentDlSwitcher switcher;

    ToutiaoClickConsumer(RecentDlSwitcher switcher) {
        this.switcher = switcher;
    }

    @Override
    public void accept(Object o) {
        BeanToutiao toutiao = switcher.getCurrentToutiao();
        if (toutiao != null)
            WebViewActivity.start(switcher.activity, toutiao.getTitle(), toutiao.getUrl());
    }
}
