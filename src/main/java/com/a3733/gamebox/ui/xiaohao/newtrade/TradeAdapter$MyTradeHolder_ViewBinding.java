/*
 * Looks up each view of a trade row by id, checks its type, and stores it in the holder's matching
 * field. unbind clears those fields and drops the holder reference. It follows the ButterKnife
 * Unbinder contract: build it once for a holder and unbind it at most once.
 */
package com.a3733.gamebox.ui.xiaohao.newtrade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TradeAdapter$MyTradeHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then treats null as already unbound.
     */
    private TradeAdapter$MyTradeHolder holder;

    /**
     * Must run on the UI thread. findRequiredViewAsType throws if an id is missing from source or
     * the view has the wrong class; the description string names the field in that error.
     */
    @UiThread
    public TradeAdapter$MyTradeHolder_ViewBinding(TradeAdapter$MyTradeHolder target, View source) {
        this.holder = target;

        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvCheckFailTips = Utils.findRequiredViewAsType(source, R.id.tv_check_fail_tips, "field 'tvCheckFailTips'", TextView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
        target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivPlatFormOne = Utils.findRequiredViewAsType(source, R.id.iv_platform_one, "field 'ivPlatFormOne'", ImageView.class);
        target.ivPlatFormTwo = Utils.findRequiredViewAsType(source, R.id.iv_platform_two, "field 'ivPlatFormTwo'", ImageView.class);
        target.tvServerArea = Utils.findRequiredViewAsType(source, R.id.tv_server_area, "field 'tvServerArea'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.llGameDetail = Utils.findRequiredViewAsType(source, R.id.ll_game_detail, "field 'llGameDetail'", RelativeLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPtb = Utils.findRequiredViewAsType(source, R.id.tv_ptb, "", TextView.class);
        target.tvPtbTips = Utils.findRequiredViewAsType(source, R.id.tv_ptb_tips, "field 'tvPtbTips'", TextView.class);
        target.rlGame = Utils.findRequiredViewAsType(source, R.id.rl_game, "field 'rlGame'", RelativeLayout.class);
        target.tvWaitCheckTips = Utils.findRequiredViewAsType(source, R.id.tv_wait_check_tips, "field 'tvWaitCheckTips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TradeAdapter$MyTradeHolder target = holder;
        // A second call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The holder is cleared before the fields, so any repeated call fails the check above.
        holder = null;

        target.tvResult = null;
        target.tvTime = null;
        target.tvCheckFailTips = null;
        target.tvEdit = null;
        target.tvAction = null;
        target.tvChange = null;
        target.ivImg = null;
        target.tvTitle = null;
        target.ivPlatFormOne = null;
        target.ivPlatFormTwo = null;
        target.tvServerArea = null;
        target.tvContent = null;
        target.llGameDetail = null;
        target.tvPrice = null;
        target.tvPtb = null;
        target.tvPtbTips = null;
        target.rlGame = null;
        target.tvWaitCheckTips = null;
    }
}
