/*
 * Fills the icon and title fields of an ItemHotSearchGame by id from the source view.
 * findRequiredViewAsType throws if an id is missing or the view has the wrong type. unbind nulls
 * both fields and clears the target, so a second unbind throws IllegalStateException.
 */
package com.a3733.gamebox.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ItemHotSearchGame_ViewBinding implements Unbinder {
  private ItemHotSearchGame target;

  @UiThread
  public ItemHotSearchGame_ViewBinding(ItemHotSearchGame target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemHotSearchGame target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
  }
}
