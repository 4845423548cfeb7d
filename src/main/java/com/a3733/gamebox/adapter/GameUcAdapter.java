/*
 * Adapter for a download-style game list with a single row type. Every view type inflates the same
 * item layout into a row holder, which reads darkMode, context, activity and items through this
 * adapter.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;

public class GameUcAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Dark rows (light text on a transparent background), read when holders are created.
     */
    boolean darkMode;

    /**
     * Rows read the flag only when created, so call this before the list builds its holders.
     */
    public void setDarkMode() {
        this.darkMode = true;
    }

    public GameUcAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses this one holder and layout.
        return new GameUcAdapter$ViewHolder(this, inflate(parent, R.layout.item_game_uc));
    }
}
