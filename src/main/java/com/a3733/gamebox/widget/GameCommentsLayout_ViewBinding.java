/*
 * Connects GameCommentsLayout's three bound fields to views found by id under a given root, and
 * releases them on unbind. Each lookup throws if the id is absent, or if the type differs for the
 * text and container views.
 */
package com.a3733.gamebox.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameCommentsLayout_ViewBinding implements Unbinder {
  private GameCommentsLayout target;

  @UiThread
  public GameCommentsLayout_ViewBinding(GameCommentsLayout target, View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.btnShowAll = Utils.findRequiredView(source, R.id.btnShowAll, "field 'btnShowAll'");
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameCommentsLayout target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.btnShowAll = null;
    target.layoutContainer = null;
  }
}
