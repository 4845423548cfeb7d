/*
 * Binds MainServerActivity's tabLayout field from the activity's view tree and clears it again on
 * unbind. A second unbind throws IllegalStateException.
 */
package com.a3733.gamebox.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MainServerActivity_ViewBinding implements Unbinder {
    private MainServerActivity target;

    @UiThread
    public MainServerActivity_ViewBinding(MainServerActivity target, View source) {
        this.target = target;

        // A missing view or one that is not a TabLayout fails here, naming the field.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainServerActivity target = this.target;
        // After the first unbind the binder is spent, so a later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
    }
}
