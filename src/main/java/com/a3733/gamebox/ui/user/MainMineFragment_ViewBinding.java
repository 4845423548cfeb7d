/*
 * Connects MainMineFragment to its layout. The constructor looks up each required view in source
 * and stores it in the fragment's field. On eight of those views it installs a debouncing click
 * listener that forwards to the fragment's single onClick, which gets the clicked view and must
 * tell the buttons apart itself. unbind undoes this once: it clears the fragment's fields, then
 * removes the listeners, and a second call throws. Both are meant for the main thread.
 */
package com.a3733.gamebox.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

/**
 * View bindings of MainMineFragment (ButterKnife 8 form).
 */
public class MainMineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how a repeated unbind is detected.
   */
  private MainMineFragment target;

  /**
   * Each clickable view is kept here as well as in the fragment. unbind clears the fragment's
   * fields before it removes the listeners, and btn_message has no fragment field at all.
   */
  private View viewIvAvatar;
  private View viewTvUsername;
  private View viewBtnMyComments;
  private View viewBtnMyGift;
  private View viewBtnChangePassword;
  private View viewBtnAppManager;
  private View viewBtnAbout;
  private View viewBtnMessage;

  @UiThread
  public MainMineFragment_ViewBinding(final MainMineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the description string only
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
    // castView throws if the view is not an ImageView, so the layout and the field type must
    // agree.
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    viewIvAvatar = view;
    // The debouncing listener drops clicks that arrive before the main thread has finished with
    // the previous one, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_username, "field 'tvUsername' and method 'onClick'");
    target.tvUsername = Utils.castView(view, R.id.tv_username, "field 'tvUsername'", TextView.class);
    viewTvUsername = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views get no listener; findRequiredViewAsType finds and casts in one step, with
    // the same errors as above.
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_my_comments, "field 'btnMyComments' and method 'onClick'");
    target.btnMyComments = Utils.castView(view, R.id.btn_my_comments, "field 'btnMyComments'", LinearLayout.class);
    viewBtnMyComments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_my_gift, "field 'btnMyGift' and method 'onClick'");
    target.btnMyGift = Utils.castView(view, R.id.btn_my_gift, "field 'btnMyGift'", LinearLayout.class);
    viewBtnMyGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_password, "field 'btnChangePassword' and method 'onClick'");
    target.btnChangePassword = Utils.castView(view, R.id.btn_change_password, "field 'btnChangePassword'", LinearLayout.class);
    viewBtnChangePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_app_manager, "field 'btnAppManager' and method 'onClick'");
    target.btnAppManager = Utils.castView(view, R.id.btn_app_manager, "field 'btnAppManager'", LinearLayout.class);
    viewBtnAppManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_about, "field 'btnAbout' and method 'onClick'");
    target.btnAbout = Utils.castView(view, R.id.btn_about, "field 'btnAbout'", LinearLayout.class);
    viewBtnAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_message is looked up only for its click; the fragment keeps no reference to it.
    view = Utils.findRequiredView(source, R.id.btn_message, "method 'onClick'");
    viewBtnMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears everything the constructor set; calling it twice throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second call fails at the check above instead of touching
    // released views.
    this.target = null;

    target.ivAvatar = null;
    target.tvUsername = null;
    target.layoutTop = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.btnMyComments = null;
    target.btnMyGift = null;
    target.btnChangePassword = null;
    target.btnAppManager = null;
    target.btnAbout = null;

    // Removing each listener drops its captured reference to the fragment, so a view still held
    // elsewhere does not keep the fragment reachable.
    viewIvAvatar.setOnClickListener(null);
    viewIvAvatar = null;
    viewTvUsername.setOnClickListener(null);
    viewTvUsername = null;
    viewBtnMyComments.setOnClickListener(null);
    viewBtnMyComments = null;
    viewBtnMyGift.setOnClickListener(null);
    viewBtnMyGift = null;
    viewBtnChangePassword.setOnClickListener(null);
    viewBtnChangePassword = null;
    viewBtnAppManager.setOnClickListener(null);
    viewBtnAppManager = null;
    viewBtnAbout.setOnClickListener(null);
    viewBtnAbout = null;
    viewBtnMessage.setOnClickListener(null);
    viewBtnMessage = null;
  }
}
