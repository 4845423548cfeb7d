/*
 * Connects the header holder's sixteen view fields to the views in its inflated row and later
 * releases them. The constructor runs on the UI thread and looks up each field by id from the
 * source view, throwing if a view is missing or has the wrong type. unbind clears the target
 * reference and then nulls every field.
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

public class Dynamic2SquareDetailAdapter$SquareDetailHeadsViewHolder_ViewBinding implements Unbinder {
  private Dynamic2SquareDetailAdapter$SquareDetailHeadsViewHolder target;

  @UiThread
  public Dynamic2SquareDetailAdapter$SquareDetailHeadsViewHolder_ViewBinding(
      Dynamic2SquareDetailAdapter$SquareDetailHeadsViewHolder target, View source) {
    this.target = target;

    // The snake_case layout ids map to camelCase fields here. The quoted name in the error message
    // is the Java field name, not the id.
    target.tvShowDetail = Utils.findRequiredViewAsType(source, R.id.tv_showDetail, "field 'tvShowDetail'", TextView.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    target.ivSvip = Utils.findRequiredViewAsType(source, R.id.ivSvip, "field 'ivSvip'", ImageView.class);
    target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
    target.tvUserTime = Utils.findRequiredViewAsType(source, R.id.tvUserTime, "field 'tvUserTime'", TextView.class);
    target.ivAttention = Utils.findRequiredViewAsType(source, R.id.ivAttention, "field 'ivAttention'", ImageView.class);
    target.tvUserAttention = Utils.findRequiredViewAsType(source, R.id.tvUserAttention, "field 'tvUserAttention'", TextView.class);
    // The follow control must be a RelativeLayout in the header layout, or this cast check fails
    // during binding.
    target.rlUserAttention = Utils.findRequiredViewAsType(source, R.id.rl_userAttention, "field 'rlUserAttention'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", EmojiTextView.class);
    target.nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", NineView.class);
    target.tvEquipment = Utils.findRequiredViewAsType(source, R.id.tvEquipment, "field 'tvEquipment'", TextView.class);
    target.btnPraise = Utils.findRequiredViewAsType(source, R.id.btnPraise, "field 'btnPraise'", TextView.class);
    target.btnReply = Utils.findRequiredViewAsType(source, R.id.btnReply, "field 'btnReply'", TextView.class);
    target.llUserLayoutItem = Utils.findRequiredViewAsType(source, R.id.ll_userLayoutItem, "field 'llUserLayoutItem'", LinearLayout.class);
    // This field is a plain View, so findRequiredView is used and no type is checked.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.ll_bottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottomLayout, "field 'll_bottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Dynamic2SquareDetailAdapter$SquareDetailHeadsViewHolder target = this.target;
    // The target is cleared before the views are nulled, so a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the holder's view fields are all null, and binding again needs a new
    // ViewBinding.
    target.tvShowDetail = null;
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
    target.llUserLayoutItem = null;
    target.view_line = null;
    target.ll_bottomLayout = null;
  }
}
