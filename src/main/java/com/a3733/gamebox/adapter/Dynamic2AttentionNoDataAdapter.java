/*
 * Adapter for the recommended-users list, with a header row followed by user rows. Items with an
 * empty or null nickname are type 0 and get NoDataTopViewHolder; all others get
 * NodataBodyViewHolder. attItemsData inserts an empty RecommendFollowBean placeholder for the
 * header on a first-page load. Body holders write pendingAttentionChange while binding.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanAttention;

import java.util.List;

public class Dynamic2AttentionNoDataAdapter
        extends HMBaseAdapter<JBeanAttention.DataBean.RecommendFollowBean> {

    public static final int DELETE_ATTENTION = -1,
            ATTENTION_RESUTL_HAD_DELETE = 0, ADD_ATTENTION = 1;
    /**
     * Holds 0, which equals ATTENTION_RESUTL_HAD_DELETE, until a body row with a followed value of
     * 0 or 1 is bound.
     */
    int pendingAttentionChange;

    public Dynamic2AttentionNoDataAdapter(Activity context) {
        super(context);
    }

    @Override
    protected int getViewType(int position, JBeanAttention.DataBean.RecommendFollowBean squareBean) {
        // 没有昵称的占位项作为顶部视图
        final String nickname = squareBean.getNickname();
        if (isEmpty(nickname)) {
            return 0;
        } else {
            return 1;
        }
    }

    public void attItemsData(List<JBeanAttention.DataBean.RecommendFollowBean> beanList, int refreshType) {
        // 第一页：清空列表并加入顶部占位项
        if (refreshType == 1) {
            // refreshType 1 clears the list and puts the placeholder at position 0. This is why
            // the body holder shows its title at position 1, the first real user.
            items.clear();
            items.add(new JBeanAttention.DataBean.RecommendFollowBean());
        }
        addItems(beanList, false);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new NoDataTopViewHolder(this, inflate(parent, R.layout.item_no_data_top));
        } else {
            return new Dynamic2AttentionNoDataAdapter$NodataBodyViewHolder(this, inflate(parent, R.layout.item_no_data_body));
        }
    }
}
