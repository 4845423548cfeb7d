/*
 * ViewSwitcher factory that inflates a new item_switch_toutiao layout, with no parent, whenever a
 * view is requested. It matches RecentDlViewFactory except for the layout.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.view.View;
import android.widget.ViewSwitcher;

import com.a3733.gamebox.R;

class ToutiaoViewFactory implements ViewSwitcher.ViewFactory {
    final Context context;
    final RecentDlSwitcher switcher;

    ToutiaoViewFactory(RecentDlSwitcher switcher, Context context) {
        this.switcher = switcher;
        this.context = context;
    }

    @Override
    public View makeView() {
        return View.inflate(context, R.layout.item_switch_toutiao, null);
    }
}
