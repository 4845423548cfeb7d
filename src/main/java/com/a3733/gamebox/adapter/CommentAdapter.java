/*
 * Fills a RecyclerView with a paged comment list. updateComments loads a page: page 1 replaces the
 * rows with the hot comments followed by the latest comments, and later pages append. bindHolder
 * fills each row with the author, honour title, praise count, floor number, time, nested replies,
 * formatted text and the first attachment image. praise sends a DING action through CyanManager
 * for the current topicId. Holders read topicId when they are built, so updateComments should run
 * before rows are created.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ScreenUtils;
import cn.melsavio.libraries.util.DateTimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.CyanManager;
import com.a3733.gamebox.bean.cyan.CyAttachment;
import com.a3733.gamebox.bean.cyan.CyComment;
import com.a3733.gamebox.bean.cyan.CyCommentList;
import com.a3733.gamebox.cyan.ContentFormatter;
import com.a3733.gamebox.widget.floorview.FloorFactory;
import com.a3733.gamebox.widget.floorview.FloorView;
import com.sohu.cyan.android.sdk.api.CyanSdk;

import java.util.Date;
import java.util.List;

public class CommentAdapter extends HMBaseAdapter {

    /**
     * The total from getCmtSum; floor numbers count down from it.
     */
    private int commentCount;
    /**
     * The number of hot rows at the top of the list; page 1 resets it and it stays 0 when there
     * are no hot comments.
     */
    private int hotCount;
    /**
     * The topic of the latest loaded page; praise uses it, and each new ViewHolder passes it to
     * its FloorFactory.
     */
    String topicId;

    public CommentAdapter(Activity context) {
        super(context);
        // Rows are made by onCreateViewHolder below and there is no footer row.
        setFooterEnabled(false);
    }

    /**
     * Shows a progress dialog first. The PraiseCallback gets both this adapter and the holder, so
     * the response can act on that row.
     */
    void praise(CyComment comment, final ViewHolder holder) {
        ProgressDialogUtils.showProgress(activity);

        CyanManager.getInstance().commentAction(topicId, comment.getCommentId(), CyanSdk.CommentActionType.DING, activity, new PraiseCallback(this, holder));

    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_comment, parent, false);
        return new ViewHolder(view);
    }

    public void bindHolder(final ViewHolder holder, int position) {
        // Every item must be a CyComment or this cast fails.
        final CyComment comment = (CyComment) getItem(position);

        // One listener instance serves the row, the praise button and the attachment image of this
        // comment.
        CommentClickListener clickListener = new CommentClickListener(this, comment, holder);

        String titleType = comment.getTitleType();
        // A title is set only on the first hot and the first latest row. Any other value hides the
        // header, which also clears headers left on recycled holders.
        if (titleType != null) {
            switch (titleType) {
                case "置顶评论":
                case "热门评论":
                case "最新评论":
                    holder.layoutTitleType.setVisibility(View.VISIBLE);
                    holder.tvTitleType.setText(titleType);
                    break;
                case "":
                default:
                    holder.layoutTitleType.setVisibility(View.GONE);
                    break;
            }
        } else {
            holder.layoutTitleType.setVisibility(View.GONE);
        }

        // Assumes getPassport() and getUserScore() are never null; a missing one throws here.
        ImageLoader.load((Context) activity, comment.getPassport().getImgUrl(), holder.ivUserAvatar);
        holder.ivUserAvatar.setOnClickListener(new AvatarClickListener(this, comment));

        holder.tvUserNickname.setText(comment.getPassport().getNickname());
        holder.tvUserHonor.setText(comment.getUserScore().getTitle());

        holder.btnPraise.setText(String.valueOf(comment.getSupportCount()));
        holder.btnPraise.setOnClickListener(clickListener);

        // Floors count down from the total comment count, counting latest comments after the hot
        // rows. With a cmtSum of 50, the first latest comment shows "50楼" and the next "49楼".
        int floorIndex = position >= hotCount ? position - hotCount : position;
        holder.tvFloor.setText((commentCount - floorIndex) + "楼");
        String text = DateTimeUtils.format(activity, new Date(comment.getCreateTime()));
        holder.tvCreatedAt.setText(text);
        // The equipment line is always hidden.
        holder.tvEquipment.setVisibility(View.GONE);

        holder.fvCommentChild.setItems(comment.getComments());

        holder.tvContent.setText(ContentFormatter.format(activity, comment.getContent()));

        List<CyAttachment> attachments = comment.getAttachments();
        // Only the first attachment is shown. The else branch hides the image so a recycled holder
        // drops an earlier row's picture.
        if (attachments != null && attachments.size() > 0) {
            ImageLoader.load(activity, attachments.get(0).getUrl(), holder.imageView);
            holder.imageView.setVisibility(View.VISIBLE);
            holder.imageView.setOnClickListener(clickListener);
        } else {
            holder.imageView.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(clickListener);
    }

    /**
     * pageIndex 1 rebuilds the list. Any other page appends only getComments(), and hot comments
     * from that page are ignored.
     */
    public void updateComments(CyCommentList commentList, int pageIndex) {
        topicId = commentList.getTopicId();
        commentCount = commentList.getCmtSum();

        if (pageIndex == 1) {
            items.clear();
            hotCount = 0;

            List<CyComment> hots = commentList.getHots();
            if (hots != null && hots.size() > 0) {
                // The header mark is written into the bean itself, so it stays with that comment
                // for later binds.
                hots.get(0).setTitleType("热门评论");
                items.addAll(hots);
                hotCount = hots.size();
            }

            List<CyComment> comments = commentList.getComments();
            if (comments != null && comments.size() > 0) {
                comments.get(0).setTitleType("最新评论");
                items.addAll(comments);
            }
        } else {
            items.addAll(commentList.getComments());
        }

        // Rebinds the whole list, which also re-evaluates every floor number against the new
        // cmtSum.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only this ViewHolder and there is no
        // footer row.
        bindHolder((ViewHolder) holder, position);
    }

    /**
     * Not used: this adapter makes its own holders in onCreateViewHolder.
     */
    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException("rows are created by onCreateViewHolder");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * This holder is an inner class so it can read the adapter's activity and topicId.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutTitleType)
        View layoutTitleType;
        @BindView(R.id.tvTitleType)
        TextView tvTitleType;
        @BindView(R.id.ivUserAvatar)
        ImageView ivUserAvatar;
        @BindView(R.id.tvUserNickname)
        TextView tvUserNickname;
        @BindView(R.id.tvUserHonor)
        TextView tvUserHonor;
        @BindView(R.id.tvFloor)
        TextView tvFloor;
        @BindView(R.id.tvCreatedAt)
        TextView tvCreatedAt;
        @BindView(R.id.tvEquipment)
        TextView tvEquipment;
        @BindView(R.id.btnPraise)
        TextView btnPraise;
        @BindView(R.id.fvCommentChild)
        FloorView<CyComment> fvCommentChild;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.imageView)
        ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // floorView
            fvCommentChild.setChildBgDrawable(activity.getResources().getDrawable(R.drawable.comment_child_bg_color));
            FloorFactory<CyComment> floorFactory = new FloorFactory<>();
            // topicId is read here once, so a recycled holder keeps the topic that was current
            // when it was built.
            floorFactory.init(activity, topicId);
            fvCommentChild.setFloorFactory(floorFactory);

            // The attachment image is sized from one third of the screen width.
            ScreenUtils.resizeByScreenWidth(activity, imageView, 0.33333333f);
        }
    }

}
