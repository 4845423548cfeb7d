/*
 * Adapter for the feed of posts from followed users, with a header row and post rows. An item's
 * row type comes from its content: null content is type 0 and gets HasDataTopViewHolder, any other
 * content is type 1 and gets HasDataBodyViewHolder. addItemData and setData insert empty
 * Dynamic2SquareBean placeholders to produce that header row. setData also stores the
 * recommendation list that the header reads.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanAttention;
import com.a3733.gamebox.bean.JBeandDynamic;

import java.util.List;

public class Dynamic2AttentionHasDataAdapter
        extends HMBaseAdapter<JBeandDynamic.DataBean.Dynamic2SquareBean> {

    /**
     * Data for the header row. It stays null until setData receives a non-empty list.
     */
    List<JBeanAttention.DataBean.RecommendFollowBean> recommendFollows;
    public static final int DELETE_ATTENTION = -1,
            ATTENTION_RESUTL_HAD_DELETE = 0, ADD_ATTENTION = 1;
    /**
     * Starts at ADD_ATTENTION (1). Body holders overwrite it with ADD_ATTENTION or
     * DELETE_ATTENTION when they bind a followed state of 0 or 1.
     */
    int pendingAttentionChange = 1;


    public Dynamic2AttentionHasDataAdapter(Activity context) {
        super(context);
    }

    @Override
    protected int getViewType(int position, JBeandDynamic.DataBean.Dynamic2SquareBean squareBean) {
        // 没有正文的占位项作为顶部的推荐关注
        String content = squareBean.getContent();
        if (content == null) {
            return 0;
        } else {
            return 1;
        }
    }

    public void addItemData(List<JBeandDynamic.DataBean.Dynamic2SquareBean> beanList, int refreshType) {
        // 第一页：清空列表并加入顶部占位项
        if (refreshType == 1) {
            // refreshType 1 restarts the list with the placeholder at position 0, followed by the
            // posts. Any other value appends to the existing items.
            items.clear();
            items.add(new JBeandDynamic.DataBean.Dynamic2SquareBean());
        }
        items.addAll(beanList);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new Dynamic2AttentionHasDataAdapter$HasDataTopViewHolder(this, inflate(parent, R.layout.item_has_data_top));
        } else {
            return new Dynamic2AttentionHasDataAdapter$HasDataBodyViewHolder(this, inflate(parent, R.layout.item_has_data_body));
        }
    }

    public void setData(List<JBeanAttention.DataBean.RecommendFollowBean> commendFollows) {
        if (commendFollows != null && commendFollows.size() > 0) {
            // The placeholder is appended after the current items. An empty or null list adds
            // nothing and leaves recommendFollows unchanged, but the adapter is still notified.
            addItem(new JBeandDynamic.DataBean.Dynamic2SquareBean());
            recommendFollows = commendFollows;
        }
        notifyDataSetChanged();
    }

    static int nicknameColor(Resources resources, JBeandDynamic.DataBean.Dynamic2SquareBean.UserBean user) {
        // Ignores both arguments and always returns black.
        return Color.BLACK;
    }
}
