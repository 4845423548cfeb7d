/*
 * Butter Knife binding for NewsDetailActivity. The constructor looks up each annotated view in the
 * source view, assigns it to the activity's field and routes clicks on layoutItem to the
 * activity's onClick. unbind clears those fields and the listener, and it may be called only once.
 */
package com.a3733.gamebox.ui.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null afterwards marks the bindings as cleared.
   */
  private NewsDetailActivity target;

  /**
   * Kept apart from target.layoutItem so unbind can still detach the click listener after that
   * field is nulled.
   */
  private View layoutItemView;

  @UiThread
  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type; the quoted description names the field in that error.
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tvNewsTitle, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsInfo = Utils.findRequiredViewAsType(source, R.id.tvNewsInfo, "field 'tvNewsInfo'", TextView.class);
    target.layoutWebView = Utils.findRequiredViewAsType(source, R.id.layoutWebView, "field 'layoutWebView'", FrameLayout.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    // The description names both the field and the method because this one view serves both
    // bindings.
    view = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem' and method 'onClick'");
    target.layoutItem = view;
    layoutItemView = view;
    // The debouncing listener filters rapid repeated clicks before calling the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity target = this.target;
    // A second unbind throws here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewsTitle = null;
    target.tvNewsInfo = null;
    target.layoutWebView = null;
    target.ivGameIcon = null;
    target.tvTitle = null;
    target.progressBar = null;
    target.tvOtherInfo = null;
    target.tvBriefContent = null;
    target.downloadButton = null;
    target.layoutItem = null;

    // Detaching the listener drops its reference to the activity.
    layoutItemView.setOnClickListener(null);
    layoutItemView = null;
  }
}
