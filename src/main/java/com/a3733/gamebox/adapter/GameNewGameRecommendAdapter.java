/*
 * Adapter over a list of BeanGame in which each item's own view type picks the row holder. Types
 * 3, 4 and 5 get the subscribe, recommend and top-list holders, and every other type gets the
 * plain game row. The subscribe and top rows read their content from a shared JBeanGameList set
 * through setJBeanGameList, not from their item. darkMode changes how plain rows are styled.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

/**
 * 新游推荐
 */
public class GameNewGameRecommendAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Dark rows (light text on a transparent background), read when holders are created.
     */
    boolean darkMode;

    public void setDarkMode() {
        // Only switches dark mode on; nothing in this class turns it off again.
        this.darkMode = true;
    }

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_TODAY = 1;
    public static final int TYPE_YESTERDAY = 2;
    public static final int TYPE_SUBSCRIBE = 3;
    public static final int TYPE_RECOMMEND = 4;
    public static final int TYPE_TOP = 5;

    /**
     * Package-private so the holders can read it when they bind.
     */
    JBeanGameList gameListBean;
    private int viewType;

    public GameNewGameRecommendAdapter(Activity context) {
        super(context);
    }

    @Override
    protected int getViewType(int position, BeanGame beanGame) {
        // The type comes from the bean itself, so whoever builds the list decides which holder
        // each item gets.
        return beanGame.getViewType();
    }

    public void setType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_SUBSCRIBE: // 订阅
                // The subscribe and top rows inflate the same layout id and are told apart only by
                // their holders' setup and bind data.
                return new GameNewGameRecommendAdapter$SubscribeViewHolder(this, inflate(parent, 2131427625));
            case TYPE_RECOMMEND: // 推荐
                return new GameNewGameRecommendAdapter$RecommendHolder(this, inflate(parent, 2131427626));
            case TYPE_TOP: // 热门新游
                return new GameNewGameRecommendAdapter$HeaderHolder(this, inflate(parent, 2131427625));
            default:
                return new GameNewGameRecommendAdapter$ViewHolder(this, inflate(parent, 2131427554));
        }
    }

    /**
     * Stores the reference only; rows that are already bound keep their content until they bind
     * again.
     */
    public void setJBeanGameList(JBeanGameList gameListBean) {
        this.gameListBean = gameListBean;
    }

}
