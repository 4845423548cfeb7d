/*
 * Fills and later clears the view fields of GameNewGameAdapter.HeaderHolder for ButterKnife. The
 * constructor looks up each required view by id inside source, casts it where a concrete widget
 * type is needed, and stores it on the holder. unbind drops the holder reference and then nulls
 * those same fields. A binding is meant to be unbound once, and the held target doubles as the
 * flag for that.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public class GameNewGameAdapter$HeaderHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  private GameNewGameAdapter.HeaderHolder target;

  @UiThread
  public GameNewGameAdapter$HeaderHolder_ViewBinding(GameNewGameAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent from source. A wrong widget type also fails here, so a layout change shows up when
    // the holder is created rather than at first use.
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.tvRankName = Utils.findRequiredViewAsType(source, R.id.tvRankName, "field 'tvRankName'", TextView.class);
    // layoutTop is stored as a plain View, so no type check or cast is made for it.
    target.layoutTop = Utils.findRequiredView(source, R.id.layoutTop, "field 'layoutTop'");
    target.ivTop1 = Utils.findRequiredViewAsType(source, R.id.ivTop1, "field 'ivTop1'", ImageView.class);
    target.ivTop2 = Utils.findRequiredViewAsType(source, R.id.ivTop2, "field 'ivTop2'", ImageView.class);
    target.ivTop3 = Utils.findRequiredViewAsType(source, R.id.ivTop3, "field 'ivTop3'", ImageView.class);
    target.tvDownCount1 = Utils.findRequiredViewAsType(source, R.id.tvDownCount1, "field 'tvDownCount1'", TextView.class);
    target.tvDownCount2 = Utils.findRequiredViewAsType(source, R.id.tvDownCount2, "field 'tvDownCount2'", TextView.class);
    target.tvDownCount3 = Utils.findRequiredViewAsType(source, R.id.tvDownCount3, "field 'tvDownCount3'", TextView.class);
    target.btnDownload1 = Utils.findRequiredViewAsType(source, R.id.btnDownload1, "field 'btnDownload1'", DownloadButton.class);
    target.btnDownload2 = Utils.findRequiredViewAsType(source, R.id.btnDownload2, "field 'btnDownload2'", DownloadButton.class);
    target.btnDownload3 = Utils.findRequiredViewAsType(source, R.id.btnDownload3, "field 'btnDownload3'", DownloadButton.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tvTitle1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tvTitle2, "field 'tvTitle2'", TextView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tvTitle3, "field 'tvTitle3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameNewGameAdapter.HeaderHolder target = this.target;
    // A second call, or any call after the reference was cleared, fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops keeping the holder reachable even though the
    // clears below still run through the local copy.
    this.target = null;

    target.ivBackground = null;
    target.ivArrow = null;
    target.tvRankName = null;
    target.layoutTop = null;
    target.ivTop1 = null;
    target.ivTop2 = null;
    target.ivTop3 = null;
    target.tvDownCount1 = null;
    target.tvDownCount2 = null;
    target.tvDownCount3 = null;
    target.btnDownload1 = null;
    target.btnDownload2 = null;
    target.btnDownload3 = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
  }
}
