/*
 * Butter Knife binder for GambleActivity that assigns fourteen views: avatar, nickname, gold
 * amount, description, times, countdown, three card images, two radio groups, the confirm button,
 * the gold layout and the records list. No listeners are attached, so unbinding only nulls the
 * fields. A second unbind throws instead of running again.
 */
package com.a3733.gamebox.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RadiusTextView;

public class GambleActivity_ViewBinding implements Unbinder {
  private GambleActivity target;

  @UiThread
  public GambleActivity_ViewBinding(GambleActivity target, View source) {
    this.target = target;

    // Lookups run in layout order rather than field order. Each findRequiredViewAsType throws if
    // the id is absent from source or the view is not of the given type, and the quoted text names
    // the field in that error.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.tvGoldAmount = Utils.findRequiredViewAsType(source, R.id.tvGoldAmount, "field 'tvGoldAmount'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tvTimes, "field 'tvTimes'", TextView.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tvCountdown, "field 'tvCountdown'", TextView.class);
    target.ivCard1 = Utils.findRequiredViewAsType(source, R.id.ivCard1, "field 'ivCard1'", ImageView.class);
    target.ivCard2 = Utils.findRequiredViewAsType(source, R.id.ivCard2, "field 'ivCard2'", ImageView.class);
    target.ivCard3 = Utils.findRequiredViewAsType(source, R.id.ivCard3, "field 'ivCard3'", ImageView.class);
    target.rg1 = Utils.findRequiredViewAsType(source, R.id.rg1, "field 'rg1'", RadioGroup.class);
    target.rg2 = Utils.findRequiredViewAsType(source, R.id.rg2, "field 'rg2'", RadioGroup.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", RadiusTextView.class);
    target.layoutGold = Utils.findRequiredViewAsType(source, R.id.layoutGold, "field 'layoutGold'", LinearLayout.class);
    // The list is bound as HMRecyclerView, so the layout must contain that widget type under this
    // id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HMRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GambleActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field keeps the activity from holding its views after unbinding.
    target.ivAvatar = null;
    target.tvNickname = null;
    target.tvGoldAmount = null;
    target.tvDescribe = null;
    target.tvTimes = null;
    target.tvCountdown = null;
    target.ivCard1 = null;
    target.ivCard2 = null;
    target.ivCard3 = null;
    target.rg1 = null;
    target.rg2 = null;
    target.btnConfirm = null;
    target.layoutGold = null;
    target.recyclerView = null;
  }
}
