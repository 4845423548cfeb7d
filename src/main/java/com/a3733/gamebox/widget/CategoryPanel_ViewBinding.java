/*
 * Binds CategoryPanel's views for ButterKnife. The constructor looks up each view by ID in source
 * and stores it in the target's fields. It also attaches click listeners, built with this binding
 * and the target, to the filter-result bar and the size text. Those two views are kept so that
 * unbind can detach their listeners. unbind clears every field and can succeed only once.
 */
package com.a3733.gamebox.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class CategoryPanel_ViewBinding implements Unbinder {
  private CategoryPanel target;

  private View layoutFilterResultView;

  private View tvSizeView;

  @UiThread
  public CategoryPanel_ViewBinding(final CategoryPanel target, View source) {
    this.target = target;

    View view;
    // Each description string names the field (and method) in the error that is thrown when the ID
    // is missing or the view has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_filter_result, "field 'layoutFilterResult' and method 'onClick'");
    target.layoutFilterResult = Utils.castView(view, R.id.layout_filter_result, "field 'layoutFilterResult'", RelativeLayout.class);
    layoutFilterResultView = view;
    view.setOnClickListener(new FilterResultClickListener(this, target));
    target.cateClass = Utils.findRequiredViewAsType(source, R.id.cate_class, "field 'cateClass'", CategoryLayout.class);
    target.cateType = Utils.findRequiredViewAsType(source, R.id.cate_type, "field 'cateType'", CategoryLayout.class);
    target.cateTheme = Utils.findRequiredViewAsType(source, R.id.cate_theme, "field 'cateTheme'", CategoryLayout.class);
    target.cateSize = Utils.findRequiredViewAsType(source, R.id.cate_size, "field 'cateSize'", CategoryLayout.class);
    target.cateOrder = Utils.findRequiredViewAsType(source, R.id.cate_order, "field 'cateOrder'", CategoryLayout.class);
    target.layoutCate = Utils.findRequiredViewAsType(source, R.id.layout_cate, "field 'layoutCate'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_size, "field 'tvSize' and method 'onClick'");
    target.tvSize = Utils.castView(view, R.id.tv_size, "field 'tvSize'", TextView.class);
    tvSizeView = view;
    view.setOnClickListener(new SizeClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryPanel target = this.target;
    // A second call finds target null and throws, so unbind works only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.layoutFilterResult = null;
    target.cateClass = null;
    target.cateType = null;
    target.cateTheme = null;
    target.cateSize = null;
    target.cateOrder = null;
    target.layoutCate = null;
    target.tvSize = null;

    // Removing the listeners means the views no longer hold this binding, or the panel, through
    // them.
    layoutFilterResultView.setOnClickListener(null);
    layoutFilterResultView = null;
    tvSizeView.setOnClickListener(null);
    tvSizeView = null;
  }
}
