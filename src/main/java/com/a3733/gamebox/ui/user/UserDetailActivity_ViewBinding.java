/*
 * ButterKnife-style binder for UserDetailActivity. The constructor finds the avatar, nickname and
 * point views in source and stores them in the activity's fields. It then gives each of the four
 * buttons its own click listener and keeps the button views so unbind can detach them later.
 * unbind works once: it clears the target first and nulls every field and listener, so a second
 * call throws.
 */
package com.a3733.gamebox.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UserDetailActivity_ViewBinding implements Unbinder {
  private UserDetailActivity target;

  private View viewFollow;

  private View viewUnfollow;

  private View viewComments;

  private View viewReport;

  @UiThread
  public UserDetailActivity_ViewBinding(final UserDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and its
    // message names the description string.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnFollow, "method 'onClick'");
    // The button is kept in a field so that unbind can later call setOnClickListener(null) on it.
    viewFollow = view;
    view.setOnClickListener(new UserDetailFollowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnUnfollow, "method 'onClick'");
    viewUnfollow = view;
    view.setOnClickListener(new UserDetailUnfollowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnComments, "method 'onClick'");
    viewComments = view;
    view.setOnClickListener(new UserDetailCommentsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnReport, "method 'onClick'");
    viewReport = view;
    view.setOnClickListener(new UserDetailReportClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvNickname = null;
    target.tvPoint = null;

    // Removing each listener drops the reference to the activity that the button would otherwise
    // still hold.
    viewFollow.setOnClickListener(null);
    viewFollow = null;
    viewUnfollow.setOnClickListener(null);
    viewUnfollow = null;
    viewComments.setOnClickListener(null);
    viewComments = null;
    viewReport.setOnClickListener(null);
    viewReport = null;
  }
}
