/*
 * Connects the five TextView fields of a GameGiftTaoAdapter holder to the views in its row, and
 * clears them again. The constructor finds each id under the row view and fails with an
 * IllegalStateException naming the field if one is missing. unbind nulls its own holder reference
 * and then the fields, so a second call throws.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameGiftTaoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check on it guards against releasing twice.
   */
  private GameGiftTaoAdapter.ViewHolder target;

  @UiThread
  public GameGiftTaoAdapter$ViewHolder_ViewBinding(GameGiftTaoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tvIndex, "field 'tvIndex'", TextView.class);
    target.tvCarddate = Utils.findRequiredViewAsType(source, R.id.tvCarddate, "field 'tvCarddate'", TextView.class);
    target.tvCardname = Utils.findRequiredViewAsType(source, R.id.tvCardname, "field 'tvCardname'", TextView.class);
    target.tvCardpass = Utils.findRequiredViewAsType(source, R.id.tvCardpass, "field 'tvCardpass'", TextView.class);
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameGiftTaoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.tvCarddate = null;
    target.tvCardname = null;
    target.tvCardpass = null;
    target.btnGetCode = null;
  }
}
