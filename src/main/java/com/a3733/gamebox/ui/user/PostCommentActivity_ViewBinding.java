/*
 * Binds PostCommentActivity's views once the layout exists. Each required view is looked up by id
 * and cast into the activity's fields, and the two buttons get debounced listeners that forward
 * clicks to the activity's onClick. The button views are kept so unbind can detach those
 * listeners; unbind then nulls every bound field and may only run once per binding.
 */
package com.a3733.gamebox.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.SimpleRatingBar;

import com.a3733.gamebox.R;

public class PostCommentActivity_ViewBinding implements Unbinder {
  private PostCommentActivity target;

  private View view2131624247;
  private View view2131624248;

  @UiThread
  public PostCommentActivity_ViewBinding(final PostCommentActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers fail with the given description when a view is missing or has
    // another type, so the layout ids and field types must agree.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnFace, "field 'btnFace' and method 'onClick'");
    target.btnFace = Utils.castView(view, R.id.btnFace, "field 'btnFace'", ImageView.class);
    view2131624247 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnImage, "field 'btnImage' and method 'onClick'");
    target.btnImage = Utils.castView(view, R.id.btnImage, "field 'btnImage'", ImageView.class);
    view2131624248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", SimpleRatingBar.class);
    target.tvRating = Utils.findRequiredViewAsType(source, R.id.tvRating, "field 'tvRating'", TextView.class);
    target.ratingLayout = Utils.findRequiredView(source, R.id.ratingLayout, "field 'ratingLayout'");
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostCommentActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.btnFace = null;
    target.btnImage = null;
    target.bottomLayout = null;
    target.ratingBar = null;
    target.tvRating = null;
    target.ratingLayout = null;
    target.tvRule = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    view2131624247.setOnClickListener(null);
    view2131624247 = null;
    view2131624248.setOnClickListener(null);
    view2131624248 = null;
  }
}
