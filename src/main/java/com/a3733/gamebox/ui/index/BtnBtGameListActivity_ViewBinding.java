/*
 * Connects the eight view fields of BtnBtGameListActivity to views found by id under the given
 * root, and clears them again on unbind. Every lookup is required: a missing id, or a view of the
 * wrong class, makes the constructor throw with a message that names the field. unbind can succeed
 * only once per instance.
 */
package com.a3733.gamebox.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameCateLayout;
import com.a3733.gamebox.widget.GameSizeFilterLayout;

public class BtnBtGameListActivity_ViewBinding implements Unbinder {
  private BtnBtGameListActivity target;

  @UiThread
  public BtnBtGameListActivity_ViewBinding(BtnBtGameListActivity target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
    // content and llSize are plain Views, so they use the lookup that does no type check.
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.rgFilter = Utils.findRequiredViewAsType(source, R.id.rg_filter, "field 'rgFilter'", GameCateLayout.class);
    target.llSize = Utils.findRequiredView(source, R.id.llSize, "field 'llSize'");
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.sizeFilter = Utils.findRequiredViewAsType(source, R.id.sizeFilter, "field 'sizeFilter'", GameSizeFilterLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BtnBtGameListActivity target = this.target;
    // A second unbind finds target null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its old views after unbind.
    target.radioGroup = null;
    target.emptyLayout = null;
    target.content = null;
    target.rgFilter = null;
    target.llSize = null;
    target.tvSize = null;
    target.ivArrow = null;
    target.sizeFilter = null;
  }
}
