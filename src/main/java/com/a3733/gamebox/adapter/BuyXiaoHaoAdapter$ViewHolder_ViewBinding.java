/*
 * Connects the eight view fields of BuyXiaoHaoAdapter.ViewHolder to the views of one item layout,
 * then releases them later. The constructor looks up each view by id inside source. unbind clears
 * every field so the holder stops referencing the views.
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

public class BuyXiaoHaoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BuyXiaoHaoAdapter.ViewHolder target;

  @UiThread
  public BuyXiaoHaoAdapter$ViewHolder_ViewBinding(BuyXiaoHaoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view has another type. The
    // quoted field name is what that error message reports.
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tvReleaseTime, "field 'tvReleaseTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivPlatFormOne = Utils.findRequiredViewAsType(source, R.id.ivPlatFormOne, "field 'ivPlatFormOne'", ImageView.class);
    target.ivPlatFormTwo = Utils.findRequiredViewAsType(source, R.id.ivPlatFormTwo, "field 'ivPlatFormTwo'", ImageView.class);
    target.tvServerArea = Utils.findRequiredViewAsType(source, R.id.tvServerArea, "field 'tvServerArea'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyXiaoHaoAdapter.ViewHolder target = this.target;
    // Because this.target is set to null before the fields are cleared, a second unbind call
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReleaseTime = null;
    target.tvPrice = null;
    target.ivImgPic = null;
    target.tvTitle = null;
    target.ivPlatFormOne = null;
    target.ivPlatFormTwo = null;
    target.tvServerArea = null;
    target.tvContent = null;
  }
}
