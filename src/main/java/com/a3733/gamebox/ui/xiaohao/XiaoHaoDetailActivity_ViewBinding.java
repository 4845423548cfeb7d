/*
 * Binds the views of XiaoHaoDetailActivity by id into its fields. Clicks on six views (btnEdit,
 * btnBuySell, btnDelete, tvMore, tvMoreConsumer and clickView) all go to the single
 * target.onClick(View) through debouncing listeners. Those six views are also kept in private
 * fields here, so unbind can detach their listeners after nulling the target's fields. The
 * constructor must run before unbind, and unbind may run only once.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.NineView;

public class XiaoHaoDetailActivity_ViewBinding implements Unbinder {
  private XiaoHaoDetailActivity target;

  /**
   * clickView has no field on the target. It is bound only so that clicks on it reach onClick, and
   * is kept here so the listener can be removed later.
   */
  private View clickView;

  private View btnEditView;

  private View btnBuySellView;

  private View btnDeleteView;

  private View tvMoreView;

  private View tvMoreConsumerView;

  @UiThread
  public XiaoHaoDetailActivity_ViewBinding(final XiaoHaoDetailActivity target, View source) {
    this.target = target;

    // This is reused as scratch for every clickable view, so each one is stored in its own field
    // before the next lookup overwrites it.
    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.llAction = Utils.findRequiredViewAsType(source, R.id.llAction, "field 'llAction'", LinearLayout.class);
    target.ivPlatFormOne = Utils.findRequiredViewAsType(source, R.id.ivPlatFormOne, "field 'ivPlatFormOne'", ImageView.class);
    target.ivPlatFormTwo = Utils.findRequiredViewAsType(source, R.id.ivPlatFormTwo, "field 'ivPlatFormTwo'", ImageView.class);
    target.nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", NineView.class);
    target.tvXiaoHaoID = Utils.findRequiredViewAsType(source, R.id.tvXiaoHaoID, "field 'tvXiaoHaoID'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tvCheck, "field 'tvCheck'", TextView.class);
    target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
    target.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
    target.tvGameArea = Utils.findRequiredViewAsType(source, R.id.tvGameArea, "field 'tvGameArea'", TextView.class);
    target.tvGameContent = Utils.findRequiredViewAsType(source, R.id.tvGameContent, "field 'tvGameContent'", TextView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tvRecharge, "field 'tvRecharge'", TextView.class);
    target.tvShowTime = Utils.findRequiredViewAsType(source, R.id.tvShowTime, "field 'tvShowTime'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    // Clickable views are found as plain Views first and only then cast. The uncast reference is
    // what gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btnEdit, "field 'btnEdit' and method 'onClick'");
    target.btnEdit = Utils.castView(view, R.id.btnEdit, "field 'btnEdit'", TextView.class);
    btnEditView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click has
    // been processed, which guards the buy, sell and delete actions against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same method, so onClick must tell the views apart by
        // v.getId().
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBuySell, "field 'btnBuySell' and method 'onClick'");
    target.btnBuySell = Utils.castView(view, R.id.btnBuySell, "field 'btnBuySell'", TextView.class);
    btnBuySellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.btnDelete, "field 'btnDelete'", TextView.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvMore, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, R.id.tvMore, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llMoreConsumer = Utils.findRequiredViewAsType(source, R.id.llMoreConsumer, "field 'llMoreConsumer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvMoreConsumer, "field 'tvMoreConsumer' and method 'onClick'");
    target.tvMoreConsumer = Utils.castView(view, R.id.tvMoreConsumer, "field 'tvMoreConsumer'", TextView.class);
    tvMoreConsumerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_TwoLevelPwd = Utils.findRequiredViewAsType(source, R.id.ll_TwoLevelPwd, "field 'll_TwoLevelPwd'", LinearLayout.class);
    target.tvTwoLevelPwd = Utils.findRequiredViewAsType(source, R.id.tvTwoLevelPwd, "field 'tvTwoLevelPwd'", TextView.class);
    target.tvXhDays = Utils.findRequiredViewAsType(source, R.id.tvXhDays, "field 'tvXhDays'", TextView.class);
    // Unlike the others, this lookup only wires a click and assigns no target field.
    view = Utils.findRequiredView(source, R.id.clickView, "method 'onClick'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaoHaoDetailActivity target = this.target;
    // The target is swapped to null before anything else, so a repeated or concurrent second
    // unbind fails fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.llAction = null;
    target.ivPlatFormOne = null;
    target.ivPlatFormTwo = null;
    target.nineView = null;
    target.tvXiaoHaoID = null;
    target.tvCheck = null;
    target.ivImgPic = null;
    target.tvGameTitle = null;
    target.tvGameArea = null;
    target.tvGameContent = null;
    target.downloadButton = null;
    target.tvPrice = null;
    target.tvRecharge = null;
    target.tvShowTime = null;
    target.tvDesc = null;
    target.btnEdit = null;
    target.btnBuySell = null;
    target.btnDelete = null;
    target.tvGameName = null;
    target.tvMore = null;
    target.recyclerView = null;
    target.llMoreConsumer = null;
    target.tvMoreConsumer = null;
    target.ll_TwoLevelPwd = null;
    target.tvTwoLevelPwd = null;
    target.tvXhDays = null;

    // Removing each listener drops the anonymous class that captured target. Without this, the
    // views would keep the activity reachable after unbind.
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    btnBuySellView.setOnClickListener(null);
    btnBuySellView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvMoreConsumerView.setOnClickListener(null);
    tvMoreConsumerView = null;
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
