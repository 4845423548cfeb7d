/*
 * Feeds the comment-replies list. Row 0 is the root post, rendered by the origin holder, and every
 * later row is a reply, rendered by the reply holder.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.cy.BeanComment;

public class CommentRepliesAdapter extends HMBaseAdapter<BeanComment> {

    BeanComment rootComment; // 根回复
    /**
     * Filled in by getViewType when row 0 is typed; the reply holder compares each reply's author
     * against it.
     */
    String originUserId; // 主贴用户ID
    boolean isDynamic = false; // 是否动态评论
    /**
     * Always equal to isDynamic after setIsDynamic has been called.
     */
    boolean postWithClassId = false; // 回复时带上动态评论的classId(102)

    public CommentRepliesAdapter(Activity context, BeanComment rootComment) {
        super(context);
        this.rootComment = rootComment;
    }

    @Override
    protected int getViewType(int position, BeanComment item) {
        if (position == 0) {
            // Typing row 0 also records its author, and the origin badge on replies relies on this
            // side effect.
            originUserId = item.getUser().getUserId(); // 主贴用户ID
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == 1) { // 原贴
            View view = inflate(parent, R.layout.item_comment_replies_origin);
            return new CommentRepliesAdapter$OriginViewHolder(this, view);
        } else { // 回复
            View view = inflate(parent, R.layout.item_comment_replies_reply);
            return new CommentRepliesAdapter$ReplyViewHolder(this, view);
        }
    }

    public void setIsDynamic(boolean isDynamic) {
        this.isDynamic = isDynamic;
        // Replies to dynamic (square) comments are posted under class id 102.
        this.postWithClassId = isDynamic;
    }

}
