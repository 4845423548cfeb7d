/*
 * Fills each view field of an OrderAdapter row holder by looking up the matching id in the row
 * view, and empties all those fields again on unbind. The holder calls ButterKnife.bind in its
 * constructor, and ButterKnife finds this class by name and runs this constructor.
 */
package com.a3733.gamebox.ui.xiaohao.newtrade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class OrderAdapter$MyOrderHolder_ViewBinding implements Unbinder {
    private OrderAdapter.MyOrderHolder holder;

    /**
     * Every lookup is required: if any id is missing from the row layout or has another view type,
     * construction throws and the row cannot be built. The third argument names the field in that
     * error message.
     */
    @UiThread
    public OrderAdapter$MyOrderHolder_ViewBinding(OrderAdapter.MyOrderHolder holder, View source) {
        this.holder = holder;

        // Lookups run in field order, and the first one that fails stops the rest.
        holder.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
        holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        holder.tvCheckFailTips = Utils.findRequiredViewAsType(source, R.id.tvCheckFailTips, "field 'tvCheckFailTips'", TextView.class);
        holder.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
        holder.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
        holder.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
        holder.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
        holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        holder.ivPlatFormOne = Utils.findRequiredViewAsType(source, R.id.ivPlatFormOne, "field 'ivPlatFormOne'", ImageView.class);
        holder.ivPlatFormTwo = Utils.findRequiredViewAsType(source, R.id.ivPlatFormTwo, "field 'ivPlatFormTwo'", ImageView.class);
        holder.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
        holder.tvServerArea = Utils.findRequiredViewAsType(source, R.id.tvServerArea, "field 'tvServerArea'", TextView.class);
        holder.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        // Each class passed in must match the holder's declared field type, because the found view
        // is checked and cast to it.
        holder.llGameDetail = Utils.findRequiredViewAsType(source, R.id.llGameDetail, "field 'llGameDetail'", RelativeLayout.class);
        holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        holder.tvPtb = Utils.findRequiredViewAsType(source, R.id.tvPtb, "", TextView.class);
        holder.tvPtbTips = Utils.findRequiredViewAsType(source, R.id.tvPtbTips, "field 'tvPtbTips'", TextView.class);
        holder.rlGame = Utils.findRequiredViewAsType(source, R.id.rlGame, "field 'rlGame'", RelativeLayout.class);
        holder.tvWaitCheckTips = Utils.findRequiredViewAsType(source, R.id.tvWaitCheckTips, "field 'tvWaitCheckTips'", TextView.class);
    }

    /**
     * Drops the holder reference first, then nulls each bound field so the holder no longer keeps
     * its views.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrderAdapter.MyOrderHolder holder = this.holder;
        // Calling unbind twice throws, since the holder reference is already null after the first
        // call.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.tvResult = null;
        holder.tvTime = null;
        holder.tvCheckFailTips = null;
        holder.tvEdit = null;
        holder.tvAction = null;
        holder.tvChange = null;
        holder.ivImg = null;
        holder.tvTitle = null;
        holder.ivPlatFormOne = null;
        holder.ivPlatFormTwo = null;
        holder.llTitle = null;
        holder.tvServerArea = null;
        holder.tvContent = null;
        holder.llGameDetail = null;
        holder.tvPrice = null;
        holder.tvPtb = null;
        holder.tvPtbTips = null;
        holder.rlGame = null;
        holder.tvWaitCheckTips = null;
    }
}
