/*
 * Drives the quick suggestion list on the search screen, drawing the first entry with the game
 * icon and later ones with a search glyph.
 */
package com.a3733.gamebox.adapter;

import java.util.List;

import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.SearchActivity;

public class QuickSearchAdapter extends HMBaseAdapter<BeanGame> {

    SearchActivity activity;
    public QuickSearchAdapter(SearchActivity context) {
        super(context);
        setFooterEnabled(false);
        this.activity = context;
    }

    @Override
    protected int getViewType(int position, BeanGame bean) {
        // Position 0 is forced to view type 1; other positions keep the base type, and onCreate
        // builds the icon row only for type 1.
        if (position == 0) return 1;
        return super.getViewType(position, bean);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (1==viewType) {
            return new QuickSearchAdapter$ViewHolder(this, inflate(parent, 2131427562));
        }
        // Both row kinds share one layout and differ only in which views their onBind shows.
        return new QuickSearchAdapter$SimpleViewHolder(this, inflate(parent, 2131427562));
    }

    /**
     * Shows the suggestions found for keyword, replacing the previous ones; the rows show the
     * plain titles.
     */
    public void bindItems(List<BeanGame> games, String keyword) {
        setItems(games);
    }
}
