/*
 * Holds the comment list for one topic and source and picks a row type for each entry. A page-1
 * call to addItems rebuilds the list as an optional rating placeholder, then pinned comments, hot
 * comments and that page's comments; later pages only append comments. Placeholder rows get rating
 * holders and all other rows get comment holders, and both holders read this adapter's package
 * fields for rating, count, order, context and flags. addLocalComment puts a local comment at the
 * first comment position.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.cy.JBeanCommentList;

import java.util.List;

public class CommentIndentAdapter extends HMBaseAdapter<BeanComment> {

    String sourceId;

    String topicId;
    BeanGame game;
    /**
     * 是否显示“玩家评论”标题栏
     */
    boolean showComments = true;

    /**
     * 第一项是否是打分
     */
    boolean ratingHeader = true;

    /**
     * 评论总数
     */
    int commentCount;

    /**
     * Read by the comment holder to select a sort button; "0" maps to the default button.
     */
    String orderType = "0";

    /**
     * 评分
     */
    JBeanCommentList.DataBean.RatingBean rating;

    private final static int TYPE_RATTING = 1;
    private final static int TYPE_COMMENT = 2;

    /**
     * 打分item的tag
     **/
    public static final String RATTING_TAG = "ratting_tag";

    /**
     * Set from the hot count in addItems and reported by showAllHot.
     */
    private boolean hasManyHots;

    /**
     * Written by comment holders during binding and not read in this class.
     */
    boolean topItemSelected;

    public CommentIndentAdapter(Activity context, String topicId, String sourceId, BeanGame game) {
        super(context);
        this.topicId = topicId;
        this.sourceId = sourceId;
        this.game = game;
    }

    @Override
    protected int getViewType(int position, BeanComment comment) {
        // The placeholder added in addItems is a bare BeanComment, recognised here by its empty
        // source id; any other entry without a source id also gets the rating row.
        if (isEmpty(comment.getSourceId())) {
            return TYPE_RATTING;
        }
        return TYPE_COMMENT;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == TYPE_RATTING) {
            return new CommentIndentAdapter$RatingViewHolder(this, inflate(parent, R.layout.item_layout_score));
        }
        return new CommentIndentAdapter$ViewHolder(this, inflate(parent, R.layout.item_comment_acitivty_indent));
    }

    /**
     * The row of the first comment: 1 when the rating placeholder leads the list, otherwise 0.
     */
    int firstCommentIndex() {
        // For example, [placeholder, top comment] gives 1, while an empty list or one starting
        // with a real comment gives 0.
        return !items.isEmpty() && isEmpty(items.get(0).getSourceId()) ? 1 : 0;
    }

    /**
     * 添加本地评论数据
     */
    public void addLocalComment(BeanComment comment) {
        if (comment != null) {
            // With the rating placeholder as the first row the local comment goes to index 1,
            // otherwise to index 0. An earlier local comment in that slot is removed.
            int index = firstCommentIndex();
            // The size check covers a list holding only the placeholder: with size 1 and index 1
            // nothing is read, and the comment is appended at index 1.
            if (items.size() > index) {
                BeanComment localFirst = items.get(index);
                if (localFirst.isLocal()) {
                    items.remove(localFirst);
                }
            }
            items.add(index, comment);
            notifyDataSetChanged();
        }
    }

    /**
     * 添加数据
     */
    public void addItems(JBeanCommentList.DataBean data, int page) {
        if (page == 1) {
            items.clear();
            if (!isEmpty(sourceId)) {
                // A placeholder appears only when sourceId is set, setRating was called before
                // this page-1 load, and ratingHeader is true.
                if (rating != null) {
                    if (ratingHeader) {
                        items.add(new BeanComment());//占位
                    }
                }
            }
            // The total is taken only on page 1 and reused in the titles of later pages.
            commentCount = data.getCmtSum();
            //添加置顶评论
            List<BeanComment> tops = data.getTops();
            if (null != tops && !tops.isEmpty()) {
                for (int i = 0; i < tops.size(); i++) {
                    BeanComment beanComment = tops.get(i);
                    beanComment.setTitleType("置顶评论");
                    // Numbering starts at 1, so three pinned comments become "TOP 1" to "TOP 3";
                    // hot comments get "HOT n" the same way.
                    beanComment.setHotNo("TOP " + (i + 1));
                }
                items.addAll(tops);
            }

            //添加热门评论
            List<BeanComment> hots = data.getHots();
            if (null != hots && !hots.isEmpty()) {
                // For example, four hot comments leave the flag false and five set it true; an
                // empty hot list leaves the earlier value in place.
                hasManyHots = hots.size() >= 5;//5条及以上才显示展开
                for (int i = 0; i < hots.size(); i++) {
                    BeanComment beanComment = hots.get(i);
                    beanComment.setTitleType("热门评论");
                    beanComment.setHotNo("HOT " + (i + 1));
                }
                items.addAll(hots);
            }
        }

        //添加评论
        List<BeanComment> comments = data.getComments();
        if (null != comments && !comments.isEmpty()) {
            for (BeanComment beanComment : comments) {
                beanComment.setTitleType("全部评论(" + commentCount + ")");
            }
            items.addAll(comments);
        }
        notifyDataSetChanged();
    }

    /**
     * 是否显示“玩家评论”标题栏
     */
    public void setShowCommentsType(boolean type) {
        this.showComments = type;
    }

    public void setRating(JBeanCommentList.DataBean.RatingBean rating) {
        this.rating = rating;
    }

    public String getOrderType() {
        return orderType;
    }

    public boolean showAllHot() {
        return hasManyHots;
    }
}
