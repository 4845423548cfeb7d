/*
 * Adapter for a list of games that may start with a header row. The view type comes from each
 * item's own getViewType value. TYPE_NEW_GAME produces the header holder with its own layout, and
 * any other value produces a standard row. Both holders keep a reference to the adapter and read
 * darkMode, context, activity and items through it.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;

public class GameSubscribeAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Dark rows (light text on a transparent background), read when holders are created.
     */
    boolean darkMode;

    /**
     * Only switches dark mode on; nothing here turns it back off.
     */
    public void setDarkMode() {
        this.darkMode = true;
    }

    /**
     * Both onCreate and the row holder compare against this value, the row holder when it checks
     * whether item 0 is the header.
     */
    public static final int TYPE_NEW_GAME = 1;

    public GameSubscribeAdapter(Activity context) {
        super(context);
    }

    @Override
    protected int getViewType(int position, BeanGame item) {
        // The item decides its own row type; position plays no part.
        return item.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Any type other than 1, including 0 or an unknown value, falls through to the standard
        // row.
        if (viewType == TYPE_NEW_GAME) {
            return new GameSubscribeAdapter$NewGameHolder(this, inflate(parent, R.layout.layout_game_subscribe_new));
        }

        return new GameSubscribeAdapter$ViewHolder(this, inflate(parent, R.layout.item_game_subscribe));
    }
}
