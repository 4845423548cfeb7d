/*
 * Binds the fragment's tabLayout field to the R.id.tabLayout view in the inflated layout and
 * clears it again on unbind.
 */
package com.a3733.gamebox.ui.xiaohao.oldtrade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MyTradeFragment_ViewBinding implements Unbinder {
    private MyTradeFragment target;

    @UiThread
    public MyTradeFragment_ViewBinding(MyTradeFragment target, View source) {
        this.target = target;

        // Throws if the layout lacks that view, so the layout and the field must stay in step.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTradeFragment target = this.target;
        // A second unbind throws, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
    }
}
