package com.a3733.gamebox.ui.gamehub;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds ten views. findRequiredView throws if the layout lacks one, and castView casts each view
 * to its field's type.
 */
public class NewsDetailActivity$$ViewBinder<T extends NewsDetailActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    target.tvNewsTitle = finder.castView(finder.findRequiredView(source, 2131493024, "field 'tvNewsTitle'"), 2131493024, "field 'tvNewsTitle'");
    target.tvNewsInfo = finder.castView(finder.findRequiredView(source, 2131493025, "field 'tvNewsInfo'"), 2131493025, "field 'tvNewsInfo'");
    target.layoutWebView = finder.castView(finder.findRequiredView(source, 2131493026, "field 'layoutWebView'"), 2131493026, "field 'layoutWebView'");
    target.ivGameIcon = finder.castView(finder.findRequiredView(source, 2131492988, "field 'ivGameIcon'"), 2131492988, "field 'ivGameIcon'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, 2131493090, "field 'tvTitle'"), 2131493090, "field 'tvTitle'");
    target.layoutTag = finder.castView(finder.findRequiredView(source, 2131492991, "field 'layoutTag'"), 2131492991, "field 'layoutTag'");
    target.tvOtherInfo = finder.castView(finder.findRequiredView(source, 2131493113, "field 'tvOtherInfo'"), 2131493113, "field 'tvOtherInfo'");
    target.tvBriefContent = finder.castView(finder.findRequiredView(source, 2131493109, "field 'tvBriefContent'"), 2131493109, "field 'tvBriefContent'");
    target.downloadButton = finder.castView(finder.findRequiredView(source, 2131492998, "field 'downloadButton'"), 2131492998, "field 'downloadButton'");
    // layoutItem is both a field and a click target, and is kept as a plain View.
    view = finder.findRequiredView(source, 2131493007, "field 'layoutItem' and method 'onClick'");
    target.layoutItem = view;
    // A tap on the game card reaches NewsDetailActivity.onClick(). That method opens the game
    // detail only when a game is set.
    view.setOnClickListener(new NewsDetailClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Every bound field is cleared here. The WebView is created in code, so it is not listed.
    target.tvNewsTitle = null;
    target.tvNewsInfo = null;
    target.layoutWebView = null;
    target.ivGameIcon = null;
    target.tvTitle = null;
    target.layoutTag = null;
    target.tvOtherInfo = null;
    target.tvBriefContent = null;
    target.downloadButton = null;
    target.layoutItem = null;
  }
}
