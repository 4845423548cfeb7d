/*
 * Wires the view fields of a GameGiftAdapter holder to the views inside its row, and releases them
 * again. The constructor looks up each id under the given row view and stores the result in the
 * holder. unbind reverses this by dropping its holder reference and then nulling every field the
 * constructor filled, so it may run only once per instance.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GiftCodeButton;

public class GameGiftAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private GameGiftAdapter.ViewHolder target;

  @UiThread
  public GameGiftAdapter$ViewHolder_ViewBinding(GameGiftAdapter.ViewHolder target, View source) {
    this.target = target;

    // ButterKnife's required lookups throw an IllegalStateException naming the quoted field if the
    // id is missing under source or the view has the wrong type. The row must therefore contain
    // all eleven views.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.tvTimeLimit = Utils.findRequiredViewAsType(source, R.id.tvTimeLimit, "field 'tvTimeLimit'", TextView.class);
    target.tvExtra = Utils.findRequiredViewAsType(source, R.id.tvExtra, "field 'tvExtra'", TextView.class);
    // layoutRemain is fetched as a plain View, so no type check applies to it.
    target.layoutRemain = Utils.findRequiredView(source, R.id.layoutRemain, "field 'layoutRemain'");
    target.tvRemainState = Utils.findRequiredViewAsType(source, R.id.tvRemainState, "field 'tvRemainState'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvRemain = Utils.findRequiredViewAsType(source, R.id.tvRemain, "field 'tvRemain'", TextView.class);
    target.btnGiftCode = Utils.findRequiredViewAsType(source, R.id.btnGiftCode, "field 'btnGiftCode'", GiftCodeButton.class);
    target.btnJoinGroup = Utils.findRequiredViewAsType(source, R.id.btnJoinGroup, "field 'btnJoinGroup'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameGiftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvDescribe = null;
    target.tvTimeLimit = null;
    target.tvExtra = null;
    target.layoutRemain = null;
    target.tvRemainState = null;
    target.progressBar = null;
    target.tvRemain = null;
    target.btnGiftCode = null;
    target.btnJoinGroup = null;
  }
}
