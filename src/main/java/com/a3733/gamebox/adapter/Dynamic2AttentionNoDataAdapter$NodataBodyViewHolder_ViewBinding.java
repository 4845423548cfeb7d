/*
 * ButterKnife binding for NodataBodyViewHolder. The constructor finds seven views by id in the row
 * view and assigns them to the holder's fields, and unbind nulls them. A missing id or a view of
 * the wrong class throws, with the field name in the message.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class Dynamic2AttentionNoDataAdapter$NodataBodyViewHolder_ViewBinding implements Unbinder {
  private Dynamic2AttentionNoDataAdapter$NodataBodyViewHolder target;

  @UiThread
  public Dynamic2AttentionNoDataAdapter$NodataBodyViewHolder_ViewBinding(
      Dynamic2AttentionNoDataAdapter$NodataBodyViewHolder target, View source) {
    this.target = target;

    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tvUserNickName, "field 'tvUserNickName'", TextView.class);
    target.ivAttention = Utils.findRequiredViewAsType(source, R.id.ivAttention, "field 'ivAttention'", ImageView.class);
    target.tvUserAttention = Utils.findRequiredViewAsType(source, R.id.tvUserAttention, "field 'tvUserAttention'", TextView.class);
    target.rlUserAttention = Utils.findRequiredViewAsType(source, R.id.rlUserAttention, "field 'rlUserAttention'", RelativeLayout.class);
    // lineHorLighterGray is a plain View, so this lookup makes no type check.
    target.lineHorLighterGray = Utils.findRequiredView(source, R.id.line_hor_lighter_gray, "field 'lineHorLighterGray'");
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Dynamic2AttentionNoDataAdapter$NodataBodyViewHolder target = this.target;
    // Only one unbind is allowed, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserAvatar = null;
    target.tvUserNickName = null;
    target.ivAttention = null;
    target.tvUserAttention = null;
    target.rlUserAttention = null;
    target.lineHorLighterGray = null;
    target.rl_title = null;
  }
}
