/*
 * Connects the four view fields of BuyXiaoHaoAllPlayerChooseAccountAdapter.ViewHoler to one
 * account row's views, then clears them again. The constructor must run before unbind, and unbind
 * may run only once.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class BuyXiaoHaoAllPlayerChooseAccountAdapter$ViewHoler_ViewBinding implements Unbinder {
  private BuyXiaoHaoAllPlayerChooseAccountAdapter.ViewHoler target;

  @UiThread
  public BuyXiaoHaoAllPlayerChooseAccountAdapter$ViewHoler_ViewBinding(
      BuyXiaoHaoAllPlayerChooseAccountAdapter.ViewHoler target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, and the quoted field name
    // appears in that error.
    target.tvXiaoHao = Utils.findRequiredViewAsType(source, R.id.tvXiaoHao, "field 'tvXiaoHao'", TextView.class);
    target.tvXiaoHaoStatus = Utils.findRequiredViewAsType(source, R.id.tvXiaoHaoStatus, "field 'tvXiaoHaoStatus'", TextView.class);
    target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
    target.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyXiaoHaoAllPlayerChooseAccountAdapter.ViewHoler target = this.target;
    // Clearing this.target first makes any repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.tvXiaoHao = null;
    target.tvXiaoHaoStatus = null;
    target.ivImgPic = null;
    target.tvGameTitle = null;
  }
}
