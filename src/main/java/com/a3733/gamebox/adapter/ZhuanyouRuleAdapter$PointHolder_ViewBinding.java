/*
 * Looks up the four views of the points header row and stores them in a
 * ZhuanyouRuleAdapter.PointHolder, and nulls them again on unbind.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ZhuanyouRuleAdapter$PointHolder_ViewBinding implements Unbinder {
    private ZhuanyouRuleAdapter.PointHolder holder;

    @UiThread
    public ZhuanyouRuleAdapter$PointHolder_ViewBinding(ZhuanyouRuleAdapter.PointHolder holder, View source) {
        this.holder = holder;

        holder.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
        holder.tvPointDetail = Utils.findRequiredViewAsType(source, R.id.tvPointDetail, "field 'tvPointDetail'", TextView.class);
        holder.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
        // tvRefreshZYD is only required to exist and is kept as a plain View, matching the
        // holder's field type; the other three must be TextViews.
        holder.tvRefreshZYD = Utils.findRequiredView(source, R.id.tvRefreshZYD, "field 'tvRefreshZYD'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ZhuanyouRuleAdapter.PointHolder holder = this.holder;
        // Unbinding twice throws, because the first call clears the holder reference.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.tvPoint = null;
        holder.tvPointDetail = null;
        holder.tvTips = null;
        holder.tvRefreshZYD = null;
    }
}
