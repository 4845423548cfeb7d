/*
 * Wires every @BindView field of the origin-row holder to its view in the inflated row, and
 * releases them again. The constructor looks each id up in source and stores the result straight
 * into the holder's package-visible field. unbind is the reverse and may run only once per
 * binding.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.RichIcon;
import com.a3733.gamebox.widget.floorview.IndentChildView;

public class CommentRepliesAdapter$OriginViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private CommentRepliesAdapter$OriginViewHolder target;

  @UiThread
  public CommentRepliesAdapter$OriginViewHolder_ViewBinding(CommentRepliesAdapter$OriginViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view found is not of
    // the given class, and it puts the quoted field text in the message. Any layout used with this
    // holder must therefore contain all eighteen ids with matching view types.
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tvTitleType, "field 'tvTitleType'", TextView.class);
    target.layoutTitleType = Utils.findRequiredViewAsType(source, R.id.layoutTitleType, "field 'layoutTitleType'", LinearLayout.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tvFloor, "field 'tvFloor'", TextView.class);
    target.tvElite = Utils.findRequiredViewAsType(source, R.id.tvElite, "field 'tvElite'", TextView.class);
    // The field is declared as a plain View, so the untyped lookup is enough and any view class is
    // accepted.
    target.ivSvip = Utils.findRequiredView(source, R.id.ivSvip, "field 'ivSvip'");
    target.expIcon = Utils.findRequiredViewAsType(source, R.id.expIcon, "field 'expIcon'", ExpIcon.class);
    target.richIcon = Utils.findRequiredViewAsType(source, R.id.richIcon, "field 'richIcon'", RichIcon.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tvCreatedAt, "field 'tvCreatedAt'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", EmojiTextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvEquipment = Utils.findRequiredViewAsType(source, R.id.tvEquipment, "field 'tvEquipment'", TextView.class);
    target.btnPraise = Utils.findRequiredViewAsType(source, R.id.btnPraise, "field 'btnPraise'", TextView.class);
    target.btnReply = Utils.findRequiredViewAsType(source, R.id.btnReply, "field 'btnReply'", TextView.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tvReport, "field 'tvReport'", TextView.class);
    target.indentChildView = Utils.findRequiredViewAsType(source, R.id.indentChildView, "field 'indentChildView'", IndentChildView.class);
    target.nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", NineView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentRepliesAdapter$OriginViewHolder target = this.target;
    // A second unbind fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the guard above rejects any later call.
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views. onBind must not run
    // after this, because every view access would then dereference null.
    target.tvTitleType = null;
    target.layoutTitleType = null;
    target.ivUserAvatar = null;
    target.tvUserNickname = null;
    target.tvFloor = null;
    target.tvElite = null;
    target.ivSvip = null;
    target.expIcon = null;
    target.richIcon = null;
    target.tvCreatedAt = null;
    target.tvContent = null;
    target.imageView = null;
    target.tvEquipment = null;
    target.btnPraise = null;
    target.btnReply = null;
    target.tvReport = null;
    target.indentChildView = null;
    target.nineView = null;
  }
}
