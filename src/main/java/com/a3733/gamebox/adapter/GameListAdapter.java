/*
 * Adapter over a list of BeanGame that picks a row holder from each game's own view type. It also
 * holds three settings the rows read: transparentStyle when a holder is created, and showAddDate
 * and type on every bind. So setTransparentStyle only affects rows created after it is called.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;

public class GameListAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Transparent rows with white text, read when holders are created.
     */
    boolean transparentStyle;

    public void setTransparentStyle() {
        this.transparentStyle = true;
    }

    /**
     * These values are read by the holder's switch; any other value gives rows a download button.
     */
    public static final int TYPE_GM_GAME = 101;
    public static final int TYPE_GM_HELPER = 102;

    public static final int VIEW_TYPE_LINE = 1111;

    public GameListAdapter(Activity context) {
        super(context);
    }

    @Override
    protected int getViewType(int position, BeanGame item) {
        return item.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every view type other than VIEW_TYPE_LINE falls through to the standard game row.
        if (viewType == VIEW_TYPE_LINE) {
            return new GameListItemHolder(this, inflate(parent, R.layout.item_game_list_line));
        }

        return new GameListAdapter$ViewHolder(this, inflate(parent, R.layout.item_game_list));
    }

    /**
     * Tag values the standard row puts on its itemView to mark where a date group starts.
     */
    public final static int FIRST_STICKY_VIEW = 1;
    public final static int HAS_STICKY_VIEW = 2;
    public final static int NONE_STICKY_VIEW = 3;
    boolean showAddDate;
    int type;

    public void setShowAddDate(boolean showAddDate) {
        this.showAddDate = showAddDate;
    }

    public void setType(int type) {
        this.type = type;
    }
}
