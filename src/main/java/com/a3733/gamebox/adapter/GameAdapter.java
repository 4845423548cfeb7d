package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;

/**
 * Game list whose row layout follows each bean's view type. type and showAddDate are read by
 * GameAdapter$ViewHolder.
 */
public class GameAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Dark rows (light text on a transparent background), read when holders are created.
     */
    boolean darkMode;

    public void setDarkMode() {
        this.darkMode = true;
    }

    /**
     * Rows of this view type use boutique_special with LineViewHolder. Every other type gets
     * item_game_list.
     */
    public final static int VIEW_TYPE_LINE = 1111;
    /**
     * These select which button a row shows. Any other type value gives the download button.
     */
    public static final int TYPE_GM_GAME = 101;
    public static final int TYPE_GM_HELPER = 102;

    /**
     * 第一个条目
     */
    public static final int FIRST_STICKY_VIEW = 1;
    /**
     * 日期与上一条不同的条目
     */
    public static final int HAS_STICKY_VIEW = 2;
    /**
     * 日期与上一条相同的条目
     */
    public static final int NONE_STICKY_VIEW = 3;
    boolean showAddDate;
    int type;

    public GameAdapter(Activity context) {
        super(context);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected int getViewType(int position, BeanGame bean) {
        // The bean's own view type drives both this value and the layout chosen in onCreate.
        return bean.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LINE) {
            return new LineViewHolder(this, inflate(parent, R.layout.boutique_special));
        }
        return new GameAdapter$ViewHolder(this, inflate(parent, R.layout.item_game_list));
    }

    public void setShowAddDate(boolean showAddDate) {
        this.showAddDate = showAddDate;
    }

    /**
     * The newest-games list groups rows under their add date.
     */
    public void setNewestMode(boolean newestMode) {
        setShowAddDate(newestMode);
    }

    /**
     * GM game lists show the GM button on installed games that have a GM page.
     */
    public void setGmMode(boolean gmMode) {
        setType(gmMode ? TYPE_GM_GAME : 0);
    }

    boolean showRank;

    /**
     * Ranking lists put each row's place (1, 2, 3...) before its title.
     */
    public void setShowRank(boolean showRank) {
        this.showRank = showRank;
    }

}
