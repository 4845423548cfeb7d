/*
 * Binds the banner, header, hot-gift title and hot-gift layout of BtnCardListFragment by id, and
 * resolves its two color fields from the root view's context. Every view lookup is required, so a
 * layout that lacks one of these ids throws with the field name. unbind nulls the four views but
 * not the colors, and a second call throws.
 */
package com.a3733.gamebox.ui.index;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.R;

public class BtnCardListFragment_ViewBinding implements Unbinder {
  private BtnCardListFragment target;

  @UiThread
  public BtnCardListFragment_ViewBinding(BtnCardListFragment target, View source) {
    this.target = target;

    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
    target.tvHotGiftTitle = Utils.findRequiredViewAsType(source, R.id.tvHotGiftTitle, "field 'tvHotGiftTitle'", TextView.class);
    target.layoutHotGift = Utils.findRequiredView(source, R.id.layoutHotGift, "field 'layoutHotGift'");
    // The colors come from the source view's context through ContextCompat, so they follow that
    // context's resources.
    Context context = source.getContext();
    target.colorPrimaryDark = ContextCompat.getColor(context, R.color.colorPrimaryDark);
    target.colorControlActivated = ContextCompat.getColor(context, R.color.colorControlActivated);
  }

  @Override
  @CallSuper
  public void unbind() {
    BtnCardListFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientBanner = null;
    target.header = null;
    target.tvHotGiftTitle = null;
    target.layoutHotGift = null;
  }
}
