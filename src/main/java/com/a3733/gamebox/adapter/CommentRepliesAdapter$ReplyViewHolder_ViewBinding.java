/*
 * Assigns each @BindView field of the reply-row holder from the inflated reply layout, and clears
 * them in unbind. Twenty-one fields are looked up by resource id. The three declared as plain View
 * use the untyped lookup, and the rest are found and cast to their declared class.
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
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.RichIcon;

public class CommentRepliesAdapter$ReplyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private CommentRepliesAdapter$ReplyViewHolder target;

  /**
   * Expected to run on the UI thread; source is the reply row's root view.
   */
  @UiThread
  public CommentRepliesAdapter$ReplyViewHolder_ViewBinding(CommentRepliesAdapter$ReplyViewHolder target,
      View source) {
    this.target = target;

    // Any id absent from source makes the lookup throw with the quoted field text in the message,
    // so the reply layout must define all twenty-one ids.
    target.layoutTop = Utils.findRequiredView(source, R.id.layoutTop, "field 'layoutTop'");
    // Typed lookups also fail when the view found is not of the given class, for example if
    // tvRepliesCount were not a TextView.
    target.tvRepliesCount = Utils.findRequiredViewAsType(source, R.id.tvRepliesCount, "field 'tvRepliesCount'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tvOrder, "field 'tvOrder'", TextView.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
    target.tvOrigin = Utils.findRequiredViewAsType(source, R.id.tvOrigin, "field 'tvOrigin'", TextView.class);
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tvFloor, "field 'tvFloor'", TextView.class);
    target.tvElite = Utils.findRequiredViewAsType(source, R.id.tvElite, "field 'tvElite'", TextView.class);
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
    target.layoutReplyUser = Utils.findRequiredView(source, R.id.layoutReplyUser, "field 'layoutReplyUser'");
    target.tvReplyUser = Utils.findRequiredViewAsType(source, R.id.tvReplyUser, "field 'tvReplyUser'", TextView.class);
    target.nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", NineView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentRepliesAdapter$ReplyViewHolder target = this.target;
    // Guards against a double unbind, which would otherwise pass without notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind hit the guard above.
    this.target = null;

    // After these resets the holder's view fields are null, so the holder must not be bound again
    // through this binding.
    target.layoutTop = null;
    target.tvRepliesCount = null;
    target.tvOrder = null;
    target.ivUserAvatar = null;
    target.tvUserNickname = null;
    target.tvOrigin = null;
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
    target.layoutReplyUser = null;
    target.tvReplyUser = null;
    target.nineView = null;
  }
}
