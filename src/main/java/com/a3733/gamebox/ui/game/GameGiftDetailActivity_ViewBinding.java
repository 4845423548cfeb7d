/*
 * Wires the views of GameGiftDetailActivity's layout into its fields, and clears them again. The
 * constructor looks up each view in source by id and casts it to the field's type. unbind() nulls
 * the same nine fields and lets go of the activity, so a second call throws.
 */
package com.a3733.gamebox.ui.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GiftCodeButton;

/**
 * Binds the gift detail's view fields to the layout. unbind() reverses this.
 */
public class GameGiftDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held from binding until unbind(). It is null once unbind() has run, which is how a repeated
   * unbind is detected.
   */
  private GameGiftDetailActivity target;

  @UiThread
  public GameGiftDetailActivity_ViewBinding(GameGiftDetailActivity target, View source) {
    // Stored first, so that unbind() can find the activity whose fields it must clear.
    this.target = target;

    // ButterKnife's findRequired lookups fail when the id is missing from source, and the quoted
    // field name is what that error reports.
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
    // content stays a plain View, so no cast is requested for it.
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRemain = Utils.findRequiredViewAsType(source, R.id.tvRemain, "field 'tvRemain'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvCardbody = Utils.findRequiredViewAsType(source, R.id.tvCardbody, "field 'tvCardbody'", TextView.class);
    target.tvCardtext = Utils.findRequiredViewAsType(source, R.id.tvCardtext, "field 'tvCardtext'", TextView.class);
    target.btnGet = Utils.findRequiredViewAsType(source, R.id.btnGet, "field 'btnGet'", GiftCodeButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameGiftDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above rejects any later call even if a step below
    // throws.
    this.target = null;

    target.emptyLayout = null;
    target.content = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvRemain = null;
    target.tvTime = null;
    target.tvCardbody = null;
    target.tvCardtext = null;
    target.btnGet = null;
  }
}
