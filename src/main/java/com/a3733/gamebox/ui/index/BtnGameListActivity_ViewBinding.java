/*
 * Butter Knife binding for BtnGameListActivity. The constructor looks up the four bound views in
 * the inflated layout and assigns them to the activity's fields, and unbind clears them again.
 */
package com.a3733.gamebox.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;

public class BtnGameListActivity_ViewBinding implements Unbinder {
    private BtnGameListActivity target;

    @UiThread
    public BtnGameListActivity_ViewBinding(BtnGameListActivity target, View source) {
        this.target = target;

        // Each findRequired call throws if the id is missing or the view has the wrong type, and
        // names the field in the message.
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
        target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
        target.rvFilter = Utils.findRequiredViewAsType(source, R.id.rvFilter, "field 'rvFilter'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BtnGameListActivity target = this.target;
        // A second unbind is rejected instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first makes any later unbind hit the check above.
        this.target = null;

        target.radioGroup = null;
        target.emptyLayout = null;
        target.content = null;
        target.rvFilter = null;
    }
}
