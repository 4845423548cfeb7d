/*
 * Binds the four view fields of a GameH5Adapter holder to views in its row by id, and clears them
 * on unbind. Each required lookup throws an IllegalStateException naming the field if the view is
 * missing or of the wrong type. unbind drops its holder reference first, so calling it twice
 * throws.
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

public class GameH5Adapter$ViewHolder_ViewBinding implements Unbinder {
  private GameH5Adapter.ViewHolder target;

  @UiThread
  public GameH5Adapter$ViewHolder_ViewBinding(GameH5Adapter.ViewHolder target, View source) {
    this.target = target;

    // layoutItem is looked up as a plain View, without a type check.
    target.layoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem'");
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameH5Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutItem = null;
    target.ivGameIcon = null;
    target.tvTitle = null;
    target.tvBriefContent = null;
  }
}
