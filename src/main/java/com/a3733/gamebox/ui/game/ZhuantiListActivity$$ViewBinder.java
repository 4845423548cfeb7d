/*
 * Binds the collapsing header views of ZhuantiListActivity by resource id. bind looks up the
 * header container, header image, brief text and collapsing toolbar layout, failing if any is
 * absent, and unbind nulls the same four fields. The header is kept as a plain View, so it needs
 * no cast.
 */
package com.a3733.gamebox.ui.game;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ZhuantiListActivity$$ViewBinder<T extends ZhuantiListActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    target.header = finder.findRequiredView(source, 2131493094, "field 'header'");
    target.ivHeaderPic = finder.castView(finder.findRequiredView(source, 2131493095, "field 'ivHeaderPic'"), 2131493095, "field 'ivHeaderPic'");
    target.tvHeaderBrief = finder.castView(finder.findRequiredView(source, 2131493096, "field 'tvHeaderBrief'"), 2131493096, "field 'tvHeaderBrief'");
    target.collapsingToolbarLayout = finder.castView(finder.findRequiredView(source, 2131492986, "field 'collapsingToolbarLayout'"), 2131492986, "field 'collapsingToolbarLayout'");
  }

  @Override
  public void unbind(T target) {
    target.header = null;
    target.ivHeaderPic = null;
    target.tvHeaderBrief = null;
    target.collapsingToolbarLayout = null;
  }
}
