/*
 * Fills TabJingxuanFragment's four bound view fields from a root view and sets them to null on
 * unbind. Three lookups also check the view's type; fabService is taken as a plain View. unbind
 * clears the stored target first, so a second call throws IllegalStateException.
 */
package com.a3733.gamebox.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.R;
import com.youth.banner.Banner;

public class TabJingxuanFragment_ViewBinding implements Unbinder {
  private TabJingxuanFragment target;

  @UiThread
  public TabJingxuanFragment_ViewBinding(TabJingxuanFragment target, View source) {
    this.target = target;

    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", Banner.class);
    // The class literal is the raw ConvenientBanner type, and the generic field accepts it through
    // unchecked conversion.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
    target.fabService = Utils.findRequiredView(source, R.id.fab_service, "field 'fabService'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TabJingxuanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpBanner = null;
    target.convenientBanner = null;
    target.header = null;
    // After this, the fragment must not touch any of the four fields until a new binding is made.
    target.fabService = null;
  }
}
