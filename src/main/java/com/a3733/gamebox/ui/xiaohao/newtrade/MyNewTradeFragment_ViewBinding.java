/*
 * Binds the tabLayout field of a MyNewTradeFragment to the view with that id, and clears it again
 * on unbind.
 */
package com.a3733.gamebox.ui.xiaohao.newtrade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MyNewTradeFragment_ViewBinding implements Unbinder {
    private MyNewTradeFragment target;

    @UiThread
    public MyNewTradeFragment_ViewBinding(MyNewTradeFragment target, View source) {
        this.target = target;

        // Throws if the layout lacks this id or the view is not a TabLayout.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyNewTradeFragment target = this.target;
        // A second unbind throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
    }
}
