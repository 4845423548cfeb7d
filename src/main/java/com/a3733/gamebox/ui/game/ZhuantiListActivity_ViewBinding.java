/*
 * Binds a list screen's header container, header image, header brief text and collapsing toolbar
 * onto the activity, and clears them on unbind. No click listeners are installed, so unbind only
 * nulls the fields and guards against a second call.
 */
package com.a3733.gamebox.ui.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ZhuantiListActivity_ViewBinding implements Unbinder {
  private ZhuantiListActivity target;



  @UiThread
  public ZhuantiListActivity_ViewBinding(ZhuantiListActivity target) {
    // The decor view is the lookup root, so the content view must be set first or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuantiListActivity_ViewBinding(final ZhuantiListActivity target, View source) {
    this.target = target;

    // header is kept as an untyped View. The other three are cast and throw if the layout declares
    // a different type.
    target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
    target.ivHeaderPic = Utils.findRequiredViewAsType(source, R.id.ivHeaderPic, "field 'ivHeaderPic'", ImageView.class);
    target.tvHeaderBrief = Utils.findRequiredViewAsType(source, R.id.tvHeaderBrief, "field 'tvHeaderBrief'", TextView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuantiListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.ivHeaderPic = null;
    target.tvHeaderBrief = null;
    target.collapsingToolbarLayout = null;
  }
}
