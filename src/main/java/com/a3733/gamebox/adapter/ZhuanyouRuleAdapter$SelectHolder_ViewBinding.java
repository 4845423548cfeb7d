/*
 * Looks up the four text views of a tier row and stores them in a
 * ZhuanyouRuleAdapter.SelectHolder, then nulls them on unbind so the holder no longer refers to
 * the layout.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ZhuanyouRuleAdapter$SelectHolder_ViewBinding implements Unbinder {
    private ZhuanyouRuleAdapter.SelectHolder holder;

    @UiThread
    public ZhuanyouRuleAdapter$SelectHolder_ViewBinding(ZhuanyouRuleAdapter.SelectHolder holder, View source) {
        this.holder = holder;

        // Each id must be present in the inflated layout and be a TextView, or binding fails with
        // a message naming the field.
        holder.tvTransFormPoint = Utils.findRequiredViewAsType(source, R.id.tvTransFormPoint, "field 'tvTransFormPoint'", TextView.class);
        holder.tvEncourageMent = Utils.findRequiredViewAsType(source, R.id.tvEncourageMent, "field 'tvEncourageMent'", TextView.class);
        holder.tvCondition = Utils.findRequiredViewAsType(source, R.id.tvCondition, "field 'tvCondition'", TextView.class);
        holder.tvApplyFor = Utils.findRequiredViewAsType(source, R.id.tvApplyFor, "field 'tvApplyFor'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhuanyouRuleAdapter.SelectHolder holder = this.holder;
        // A second unbind throws, since the first cleared the holder reference.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.tvTransFormPoint = null;
        holder.tvEncourageMent = null;
        holder.tvCondition = null;
        holder.tvApplyFor = null;
    }
}
