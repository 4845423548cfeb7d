/*
 * Binds the views of a NewsDetailActivity to its fields, wires the click on layoutItem, and clears
 * all of it on unbind. The second constructor looks up each view by id inside the source view; the
 * first passes the window's decor view as that source. Every lookup is required, so a missing id
 * or a view of the wrong type fails at bind time rather than later. unbind may run only once: it
 * drops the target before clearing anything, so a second call throws.
 */
package com.a3733.gamebox.ui.gamehub;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  /**
   * Kept apart from the activity's field so unbind can still detach the listener after that field
   * is nulled.
   */
  private View layoutItemView;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    // Searches the whole window, so the activity's content view must be set before this binding is
    // built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tvNewsTitle, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsInfo = Utils.findRequiredViewAsType(source, R.id.tvNewsInfo, "field 'tvNewsInfo'", TextView.class);
    target.layoutWebView = Utils.findRequiredViewAsType(source, R.id.layoutWebView, "field 'layoutWebView'", FrameLayout.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    // layoutItem is both a field and a click target, and is kept as a plain View.
    view = Utils.findRequiredView(source, R.id.layoutItem, "field 'layoutItem' and method 'onClick'");
    target.layoutItem = view;
    layoutItemView = view;
    // Each click passes through NewsDetailClickListener, which calls the activity's onClick.
    view.setOnClickListener(new NewsDetailClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind meets the null check above and throws
    // instead of clearing twice.
    this.target = null;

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

    // Removing the listener stops the view from holding the listener, which holds the activity.
    layoutItemView.setOnClickListener(null);
    layoutItemView = null;
  }
}
