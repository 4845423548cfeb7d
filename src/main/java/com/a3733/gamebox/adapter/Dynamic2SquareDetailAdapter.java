/*
 * Drives the list on the dynamic detail screen. It is a single BeanComment list whose entries
 * carry a view type that picks a header holder, an empty placeholder or a comment row. Pages of
 * comments arrive through addItems, which rebuilds the list on page 1 and appends on later pages,
 * while the header's content arrives separately through setData. The holders read replyLabel,
 * commentCount and detail from this adapter, and the header holder writes attentionState.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanSquareDetailHeads;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cy.JBeanCommentList;

import java.util.List;

public class Dynamic2SquareDetailAdapter extends HMBaseAdapter<BeanComment> {

    /**
     * These are the values the header holder stores in attentionState: ADD_ATTENTION when the
     * author is not followed, DELETE_ATTENTION when the author is followed.
     */
    public static final int DELETE_ATTENTION = -1;
    public static final int ADD_ATTENTION = 1;
    public static final int ATTENTION_RESUTL_HAD_DELETE = 0;

    String replyLabel;
    /**
     * Taken from the server total on each page load rather than counted from the loaded items; it
     * appears in the first comment row's heading.
     */
    int commentCount;
    int attentionState;

    public Dynamic2SquareDetailAdapter(Activity context, String replyLabel) {
        super(context);
        this.replyLabel = replyLabel;
    }

    @Override
    protected int getViewType(int position, final BeanComment item) {
        // The type is whatever the entry carries: 1 is the header, 2 is the empty placeholder, and
        // any other value goes to onCreate's comment-row branch.
        return item.getViewType();
    }

    public void addItems(JBeanCommentList.DataBean data, int pageIndex) {
        List<BeanComment> comments = data.getComments();
        // Page 1 resets the list, e.g. three comments give [header, c1, c2, c3] and none give
        // [header, empty]. Later pages only append, so the header and the placeholder are added
        // once per page-1 load.
        if (pageIndex == 1) {
            items.clear();

            // 头部条目
            BeanComment temp = new BeanComment();
            temp.setViewType(1);
            items.add(temp);

            // 没有评论时显示空条目
            if (comments == null || comments.isEmpty()) {
                temp = new BeanComment();
                temp.setViewType(2);
                items.add(temp);
            }
        }
        // The total is updated on every page, including later pages that bring no comments.
        commentCount = data.getCmtSum();
        if (comments != null) {
            items.addAll(comments);
        }
        // A full refresh follows each load, so every visible row rebinds, the header included.
        notifyDataSetChanged();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new Dynamic2SquareDetailAdapter$SquareDetailHeadsViewHolder(this, inflate(parent, R.layout.item_dynamic_square_detail_layout));
            case 2:
                return new Dynamic2SquareDetailAdapter$EmptyHolder(this, inflate(parent, R.layout.item_empty_dynamic_layout_style2));
            case 0:
            default:
                return new Dynamic2SquareDetailAdapter$SquareDetailCommentsViewHolder(this, inflate(parent, R.layout.item_square_detail_comments_layout));
        }
    }

    public static void setMargins(View v, int l, int t, int r, int b) {
        // This does nothing unless the view's layout params support margins; requestLayout makes
        // the new margins take effect.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    static int defaultNicknameColor(Resources resources, BeanSquareDetailHeads.DataBean.DynamicBean.UserBean bean) {
        // Both arguments are ignored, and the result is always black.
        return Color.BLACK;
    }

    static int themeNicknameColor(Resources resources, BeanUser bean) {
        return resources.getColor(R.color.themeColor);
    }

    /**
     * setData only stores this reference and does not refresh the list. The header shows it on its
     * next bind, and while it is null the header row stays unfilled.
     */
    BeanSquareDetailHeads.DataBean detail;

    public void setData(BeanSquareDetailHeads.DataBean detail) {
        this.detail = detail;
    }
}
