/*
 * Connects MyProfileActivity's fields to views found in its layout by id, checking each one's
 * type. No click listeners are attached here, since the activity subscribes to clicks itself, so
 * unbind only has to clear the fields. It is created on the UI thread, and unbind may run only
 * once.
 */
package com.a3733.gamebox.ui.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.SettingItem;

public class MyProfileActivity_ViewBinding implements Unbinder {
  private MyProfileActivity target;

  /**
   * findRequiredViewAsType throws when an id is missing or the view is not of the given class;
   * btnLogout only has to exist.
   */
  @UiThread
  public MyProfileActivity_ViewBinding(MyProfileActivity target, View source) {
    this.target = target;

    target.itemAvatar = Utils.findRequiredViewAsType(source, R.id.itemAvatar, "field 'itemAvatar'", FrameLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.itemUsername = Utils.findRequiredViewAsType(source, R.id.itemUsername, "field 'itemUsername'", SettingItem.class);
    target.itemNickname = Utils.findRequiredViewAsType(source, R.id.itemNickname, "field 'itemNickname'", SettingItem.class);
    target.itemBindPhone = Utils.findRequiredViewAsType(source, R.id.itemBindPhone, "field 'itemBindPhone'", SettingItem.class);
    target.itemChangePassword = Utils.findRequiredViewAsType(source, R.id.itemChangePassword, "field 'itemChangePassword'", SettingItem.class);
    target.itemCertification = Utils.findRequiredViewAsType(source, R.id.itemCertification, "field 'itemCertification'", SettingItem.class);
    target.itemBirthday = Utils.findRequiredViewAsType(source, R.id.itemBirthday, "field 'itemBirthday'", SettingItem.class);
    target.itemSex = Utils.findRequiredViewAsType(source, R.id.itemSex, "field 'itemSex'", SettingItem.class);
    target.itemQQNum = Utils.findRequiredViewAsType(source, R.id.itemQQNum, "field 'itemQQNum'", SettingItem.class);
    target.btnLogout = Utils.findRequiredView(source, R.id.btnLogout, "field 'btnLogout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a second unbind throws IllegalStateException
    // instead of running twice.
    MyProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemAvatar = null;
    target.ivAvatar = null;
    target.itemUsername = null;
    target.itemNickname = null;
    target.itemBindPhone = null;
    target.itemChangePassword = null;
    target.itemCertification = null;
    target.itemBirthday = null;
    target.itemSex = null;
    target.itemQQNum = null;
    target.btnLogout = null;
  }
}
