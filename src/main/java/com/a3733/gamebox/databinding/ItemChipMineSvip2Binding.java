/*
 * Gives typed access to the ten id-bearing views of the item_chip_mine_svip2 layout, among them a
 * RecyclerView and two MyHmyCardView cards. Instances come from inflating that layout or from
 * wrapping a view already inflated from it. Overloads without a component argument take
 * DataBindingUtil's default component and delegate to the ones that take one. The view fields are
 * final and are set once through the constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.util.MarqueTextView;

import com.a3733.gamebox.R;
import com.a3733.lib_hmycloud.view.MyHmyCardView;

import me.grantland.widget.AutofitTextView;

/**
 * Abstract, so the runtime builds the concrete subclass; this class holds no state beyond the view
 * references below.
 */
public abstract class ItemChipMineSvip2Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnText;

  @NonNull
  public final MyHmyCardView buyButton;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RecyclerView rvVipInfo;

  @NonNull
  public final ImageView svipBg;

  @NonNull
  public final ConstraintLayout svipLayout;

  @NonNull
  public final MarqueTextView svipZheKouTv;

  @NonNull
  public final AutofitTextView time;

  @NonNull
  public final MyHmyCardView vipInfo;

  public ItemChipMineSvip2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnText, MyHmyCardView buyButton, ImageView ivTitle, LinearLayout llRight,
      RecyclerView rvVipInfo, ImageView svipBg, ConstraintLayout svipLayout,
      MarqueTextView svipZheKouTv, AutofitTextView time, MyHmyCardView vipInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnText = btnText;
    this.buyButton = buyButton;
    this.ivTitle = ivTitle;
    this.llRight = llRight;
    this.rvVipInfo = rvVipInfo;
    this.svipBg = svipBg;
    this.svipLayout = svipLayout;
    this.svipZheKouTv = svipZheKouTv;
    this.time = time;
    this.vipInfo = vipInfo;
  }

  @NonNull
  public static ItemChipMineSvip2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent against which to resolve the root's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChipMineSvip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChipMineSvip2Binding>inflateInternal(inflater, R.layout.item_chip_mine_svip2, null, false, component);
  }

  @NonNull
  public static ItemChipMineSvip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a known parent, the root's layout params are resolved against it; attachToRoot true
    // also adds the root to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChipMineSvip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChipMineSvip2Binding>inflateInternal(inflater, R.layout.item_chip_mine_svip2, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from item_chip_mine_svip2, because the delegate casts its result to
   * this type.
   */
  public static ItemChipMineSvip2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChipMineSvip2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChipMineSvip2Binding)bind(component, view, R.layout.item_chip_mine_svip2);
  }
}
