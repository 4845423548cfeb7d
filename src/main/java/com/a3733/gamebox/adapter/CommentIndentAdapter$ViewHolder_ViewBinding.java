/*
 * Connects the comment row holder to its layout: the constructor looks up every annotated view by
 * id under the row root and stores it in the matching holder field, and unbind clears them again.
 * The holder triggers this through ButterKnife.bind in its constructor, so the
 * item_comment_acitivty_indent layout inflated by the adapter must contain each id listed here, or
 * the row fails when it is created. Once unbind has run, the holder's view fields are null and
 * onBind would then reach null views.
 */
package com.a3733.gamebox.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.RichIcon;
import com.a3733.gamebox.widget.floorview.IndentChildView;

public class CommentIndentAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CommentIndentAdapter$ViewHolder target;

    @UiThread
    public CommentIndentAdapter$ViewHolder_ViewBinding(CommentIndentAdapter$ViewHolder target, View source) {
        this.target = target;

        // Each typed lookup fails fast, throwing with the field description when the id is missing
        // or the view is not of the given class.
        target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tv_titletype, "field 'tvTitleType'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_cout_total, "field 'tvCount'", TextView.class);
        target.rgType = Utils.findRequiredViewAsType(source, R.id.rgType, "field 'rgType'", RadioGroup.class);
        target.tvAllComments = Utils.findRequiredViewAsType(source, R.id.tv_all_comments, "field 'tvAllComments'", TextView.class);
        target.layoutTitleType = Utils.findRequiredViewAsType(source, R.id.layout_title_type, "field 'layoutTitleType'", LinearLayout.class);
        target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_userAvatar, "field 'ivUserAvatar'", ImageView.class);
        target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tv_userNickname, "field 'tvUserNickname'", TextView.class);
        target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
        target.tvTopNo = Utils.findRequiredViewAsType(source, R.id.tv_topNo, "field 'tvTopNo'", TextView.class);
        target.tvHotNo = Utils.findRequiredViewAsType(source, R.id.tv_hotNo, "field 'tvHotNo'", TextView.class);
        target.tvElite = Utils.findRequiredViewAsType(source, R.id.tv_elite, "field 'tvElite'", TextView.class);
        // ivSvip is taken as a plain View, so any widget type under that id is accepted.
        target.ivSvip = Utils.findRequiredView(source, R.id.ivSvip, "field 'ivSvip'");
        target.expIcon = Utils.findRequiredViewAsType(source, R.id.expIcon, "field 'expIcon'", ExpIcon.class);
        target.richIcon = Utils.findRequiredViewAsType(source, R.id.richIcon, "field 'richIcon'", RichIcon.class);
        target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tv_createdAt, "field 'tvCreatedAt'", TextView.class);
        // The content field is typed as the custom EmojiTextView, so a plain TextView under this
        // id would fail the cast.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EmojiTextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.tvEquipment = Utils.findRequiredViewAsType(source, R.id.tvEquipment, "field 'tvEquipment'", TextView.class);
        target.btnPraise = Utils.findRequiredViewAsType(source, R.id.btnPraise, "field 'btnPraise'", TextView.class);
        target.btnReply = Utils.findRequiredViewAsType(source, R.id.btnReply, "field 'btnReply'", TextView.class);
        target.tvGoodComment = Utils.findRequiredViewAsType(source, R.id.tv_goodComment, "field 'tvGoodComment'", ImageView.class);
        target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
        // Custom widgets such as IndentChildView, ExpIcon and RichIcon are checked against their
        // own classes in the same way.
        target.indentChildView = Utils.findRequiredViewAsType(source, R.id.indentChildView, "field 'indentChildView'", IndentChildView.class);
        target.tvMineComment = Utils.findRequiredViewAsType(source, R.id.tv_mineComment, "field 'tvMineComment'", TextView.class);
        target.tvShowDetail = Utils.findRequiredViewAsType(source, R.id.tv_show_detail, "field 'tvShowDetail'", TextView.class);
        target.tvReviewRules = Utils.findRequiredViewAsType(source, R.id.tv_review_rules, "field 'tvReviewRules'", TextView.class);
        // The last lookup binds the grid that shows the comment's pictures.
        target.nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", NineView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading the target into a local and clearing the field first makes a repeated unbind
        // throw IllegalStateException rather than null the fields a second time.
        CommentIndentAdapter$ViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field drops the holder's references to the bound views.
        target.tvTitleType = null;
        target.tvCount = null;
        target.rgType = null;
        target.tvAllComments = null;
        target.layoutTitleType = null;
        target.ivUserAvatar = null;
        target.tvUserNickname = null;
        target.tvFloor = null;
        target.tvTopNo = null;
        target.tvHotNo = null;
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
        target.tvGoodComment = null;
        target.tvReport = null;
        target.indentChildView = null;
        target.tvMineComment = null;
        target.tvShowDetail = null;
        target.tvReviewRules = null;
        target.nineView = null;
    }
}
