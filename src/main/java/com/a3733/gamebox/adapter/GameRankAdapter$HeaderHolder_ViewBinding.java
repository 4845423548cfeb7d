/*
 * Connects the fifteen view fields of GameRankAdapter$HeaderHolder to the views of its inflated
 * header layout, and later detaches them. ButterKnife.bind in the holder's constructor leads to
 * the constructor here, which looks up each id under the source view. unbind sets the same fields
 * back to null and forgets the holder, so one binding object serves a single bind and unbind
 * cycle.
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

public class GameRankAdapter$HeaderHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private GameRankAdapter$HeaderHolder target;

  /**
   * Every lookup is required: a missing id or a view of another type makes the lookup throw,
   * naming the field in its message. The header layout must therefore contain all these ids.
   * layoutTop is fetched without a type because its field is a plain View.
   */
  @UiThread
  public GameRankAdapter$HeaderHolder_ViewBinding(GameRankAdapter$HeaderHolder target, View source) {
    this.target = target;

    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.tvRankName = Utils.findRequiredViewAsType(source, R.id.tv_rank_name, "field 'tvRankName'", TextView.class);
    target.layoutTop = Utils.findRequiredView(source, R.id.layout_top, "field 'layoutTop'");
    target.ivTop1 = Utils.findRequiredViewAsType(source, R.id.iv_top1, "field 'ivTop1'", ImageView.class);
    target.ivTop2 = Utils.findRequiredViewAsType(source, R.id.iv_top2, "field 'ivTop2'", ImageView.class);
    target.ivTop3 = Utils.findRequiredViewAsType(source, R.id.iv_top3, "field 'ivTop3'", ImageView.class);
    target.tvDownCount1 = Utils.findRequiredViewAsType(source, R.id.tv_down_count1, "field 'tvDownCount1'", TextView.class);
    target.tvDownCount2 = Utils.findRequiredViewAsType(source, R.id.tv_down_count2, "field 'tvDownCount2'", TextView.class);
    target.tvDownCount3 = Utils.findRequiredViewAsType(source, R.id.tv_down_count3, "field 'tvDownCount3'", TextView.class);
    target.btnDownload1 = Utils.findRequiredViewAsType(source, R.id.btn_download1, "field 'btnDownload1'", DownloadButton.class);
    target.btnDownload2 = Utils.findRequiredViewAsType(source, R.id.btn_download2, "field 'btnDownload2'", DownloadButton.class);
    target.btnDownload3 = Utils.findRequiredViewAsType(source, R.id.btn_download3, "field 'btnDownload3'", DownloadButton.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read and then nulled before anything else, so a repeated call throws
    // IllegalStateException instead of clearing the fields a second time.
    GameRankAdapter$HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are dropped; the holder's adapter field is left as it is.
    target.ivBackground = null;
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
