/*
 * Builds the header shown above the new-game pager. The constructor binds the three views through
 * ButterKnife, hides times in the game layout and sets a fixed title. bindGames then fills the
 * layout and wires the more button, so it must run after the constructor, because the fields stay
 * null until bound.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.GameSubscribeLayout;

import java.util.List;

class TabNewGameIndexFragment$HeaderHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnMore)
    ImageView btnMore;
    @BindView(R.id.layoutGame)
    GameSubscribeLayout layoutGame;
    final TabNewGameIndexFragment fragment;
    public View itemView;

    public TabNewGameIndexFragment$HeaderHolder(TabNewGameIndexFragment fragment, View itemView) {
        this.fragment = fragment;
        this.itemView = itemView;
        ButterKnife.bind(this, itemView);
        layoutGame.setShowTime(false);
        tvTitle.setText("热门新游");
    }

    protected void bindGames(List<BeanGame> games) {
        layoutGame.init(games);
        btnMore.setOnClickListener(new MoreClickListener(this));
    }
}
