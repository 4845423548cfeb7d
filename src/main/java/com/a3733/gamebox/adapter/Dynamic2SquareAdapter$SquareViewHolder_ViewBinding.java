/*
 * Connects the holder's fields to views in the row layout and later clears them. The constructor
 * looks up each id in source and casts it to the field's type, failing when the id is missing or
 * the type does not match. unbind nulls the same fields so the holder no longer references the
 * views. Both field lists must stay in step with the holder's @BindView fields.
 */
package com.a3733.gamebox.adapter;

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
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineView;

public class Dynamic2SquareAdapter$SquareViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; unbind sets it to null, which marks the binding as cleared.
     */
    private Dynamic2SquareAdapter$SquareViewHolder target;

    @UiThread
    public Dynamic2SquareAdapter$SquareViewHolder_ViewBinding(Dynamic2SquareAdapter$SquareViewHolder target,
                                               View source) {
        this.target = target;
        // The description string names the field in the error raised when the view is missing.
        target.tvShowDetail = Utils.findRequiredViewAsType(source, R.id.tv_show_detail, "field 'tvShowDetail'", TextView.class);
        // The field is a plain View, so this lookup needs no type check.
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.llUserLayoutItem = Utils.findRequiredViewAsType(source, R.id.ll_user_layout_item, "field 'llUserLayoutItem'", LinearLayout.class);
        target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivUserAvatar'", ImageView.class);
        target.ivSvip = Utils.findRequiredViewAsType(source, R.id.iv_svip, "field 'ivSvip'", ImageView.class);
        target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tv_user_nickname, "field 'tvUserNickname'", TextView.class);
        target.tvUserTime = Utils.findRequiredViewAsType(source, R.id.tv_user_time, "field 'tvUserTime'", TextView.class);
        target.ivAttention = Utils.findRequiredViewAsType(source, R.id.iv_attention, "field 'ivAttention'", ImageView.class);
        target.tvUserAttention = Utils.findRequiredViewAsType(source, R.id.tv_user_attention, "field 'tvUserAttention'", TextView.class);
        target.rlUserAttention = Utils.findRequiredViewAsType(source, R.id.rl_user_attention, "field 'rlUserAttention'", RelativeLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EmojiTextView.class);
        target.nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", NineView.class);
        target.tvEquipment = Utils.findRequiredViewAsType(source, R.id.tv_equipment, "field 'tvEquipment'", TextView.class);
        target.btnPraise = Utils.findRequiredViewAsType(source, R.id.btn_praise, "field 'btnPraise'", TextView.class);
        target.btnReply = Utils.findRequiredViewAsType(source, R.id.btn_reply, "field 'btnReply'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Dynamic2SquareAdapter$SquareViewHolder target = this.target;
        // A second unbind call fails here instead of silently nulling fields that are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the check above catches any repeated call.
        this.target = null;

        target.tvShowDetail = null;
        target.view_line = null;
        target.llUserLayoutItem = null;
        target.ivUserAvatar = null;
        target.ivSvip = null;
        target.tvUserNickname = null;
        target.tvUserTime = null;
        target.ivAttention = null;
        target.tvUserAttention = null;
        target.rlUserAttention = null;
        target.tvContent = null;
        target.nineView = null;
        target.tvEquipment = null;
        target.btnPraise = null;
        target.btnReply = null;
    }
}
