/*
 * Connects the paid-order row's view fields to the views in its layout. The constructor looks up
 * every id in the row view and stores each result on the holder, and unbind clears those fields
 * again. ButterKnife.bind in the holder finds this class by the holder's class name plus
 * "_ViewBinding", so the two classes must keep matching names and matching field lists.
 */
package com.a3733.gamebox.ui.xiaohao.oldtrade;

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

public class BuyXiaoHaoOrderAdapter$HavePayHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets it to null to mark the binding as released.
     */
    private BuyXiaoHaoOrderAdapter$HavePayHolder target;

    @UiThread
    public BuyXiaoHaoOrderAdapter$HavePayHolder_ViewBinding(BuyXiaoHaoOrderAdapter$HavePayHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing from source
        // or the view is not of the requested class, naming the field from the description string.
        // A layout that drops one of these ids therefore fails as soon as the row is created, not
        // at first use.
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvCheckFailTips = Utils.findRequiredViewAsType(source, R.id.tv_check_fail_tips, "field 'tvCheckFailTips'", TextView.class);
        target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
        target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvServerArea = Utils.findRequiredViewAsType(source, R.id.tv_server_area, "field 'tvServerArea'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.llGameDetail = Utils.findRequiredViewAsType(source, R.id.ll_game_detail, "field 'llGameDetail'", LinearLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.rlGame = Utils.findRequiredViewAsType(source, R.id.rl_game, "field 'rlGame'", RelativeLayout.class);
        target.tvWaitCheckTips = Utils.findRequiredViewAsType(source, R.id.tv_wait_check_tips, "field 'tvWaitCheckTips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyXiaoHaoOrderAdapter$HavePayHolder target = this.target;
        // A second unbind fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared first and then each view field, so afterwards the holder no
        // longer points at any of the row's views.
        this.target = null;

        target.tvResult = null;
        target.tvTime = null;
        target.tvCheckFailTips = null;
        target.tvAction = null;
        target.tvChange = null;
        target.ivImg = null;
        target.tvTitle = null;
        target.tvServerArea = null;
        target.tvContent = null;
        target.llGameDetail = null;
        target.tvPrice = null;
        target.rlGame = null;
        target.tvWaitCheckTips = null;
    }
}
