/*
 * Renders one list entry that holds a strip of games under an optional header, driven by a
 * BeanCommon item taken from the owning adapter. onBind collapses the row when the game list is
 * null or empty; otherwise it restores WRAP_CONTENT height and hands the games to
 * GameSubscribeLayout with the visibleItemNum setting. A change through setVisibleItemNum
 * therefore shows only on the next bind. onInitBtnMore and onBtnMoreClicked are left empty here,
 * and an override supplies the "more" button's setup and click handling.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.a3733.gamebox.widget.IndexTagView;

import java.util.List;

public class GridGameHolder extends HMBaseViewHolder {


    @BindView(R.id.layoutHeader)
    View layoutHeader;
    @BindView(R.id.tvHeaderTag)
    IndexTagView tvHeaderTag;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.btnMore)
    TextView btnMore;
    @BindView(R.id.subscribeLayout)
    GameSubscribeLayout subscribeLayout;

    HMBaseAdapter<BeanCommon> adapter;

    /**
     * Passed to subscribeLayout.init on every bind. The default is 4, and it is a float, so a
     * fractional count can be set.
     */
    private float visibleItemNum = 4.f;

    public GridGameHolder(Activity context, HMBaseAdapter<BeanCommon> adapter, ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_grid_game, parent, false));
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    public void setShowDate(boolean isShow) {
        subscribeLayout.setShowTime(isShow);
    }

    public void setVisibleItemNum(float visibleItemNum) {
        this.visibleItemNum = visibleItemNum;
    }

    @Override
    protected void onBind(int position) {
        BeanCommon item = adapter.getItem(position);
        final List<BeanGame> gameList = item.getGameList();
        // The zero height goes with GONE to collapse the row. The visible path later resets the
        // height to WRAP_CONTENT, which a recycled holder needs after being collapsed.
        if (gameList == null ||gameList.isEmpty()) {
            itemView.setVisibility(View.GONE);
            itemView.getLayoutParams().height = 0;
            return;
        }
        itemView.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(item.getHeaderTitle())) {
            layoutHeader.setVisibility(View.GONE);
        } else {
            layoutHeader.setVisibility(View.VISIBLE);
            tvHeaderTag.setText(item.getHeaderTitle());
            if (!TextUtils.isEmpty(item.getHeaderColor())) {
                line.setVisibility(View.VISIBLE);
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so a malformed header color fails the bind.
                int color = Color.parseColor(item.getHeaderColor());
                tvHeaderTag.setColor(color);
            } else {
                tvHeaderTag.setTextColor(0xff000000);
                tvHeaderTag.setNormalStyle();
                line.setVisibility(View.GONE);
            }
        }
        // This repeats the plain black style whenever no header color is set, even when the header
        // is hidden, so a recycled tag view never keeps a color from an earlier item.
        if (TextUtils.isEmpty(item.getHeaderColor())) {
            tvHeaderTag.setTextColor(0xff000000);
            tvHeaderTag.setNormalStyle();
        }

        // The cast holds only while the holder lives inside a RecyclerView. Every shown row gets
        // its top margin reset to 0.
        final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.topMargin = 0;
        itemView.setLayoutParams(layoutParams);

        subscribeLayout.init(gameList, visibleItemNum);
        onInitBtnMore(item, btnMore);
        // A fresh listener per bind captures the current item, so a click reports the item
        // displayed now.
        btnMore.setOnClickListener(new ButtonClickListener(this, item));
    }

    public void onInitBtnMore(BeanCommon item, TextView btnMore) {

    }

    public void onBtnMoreClicked(BeanCommon item, View view) {

    }

    /**
     * Forwards a click on the "more" button to the holder's onBtnMoreClicked, passing the item
     * captured at bind time.
     */
    class ButtonClickListener implements View.OnClickListener {

        private GridGameHolder holder;

        private BeanCommon item;

        ButtonClickListener(GridGameHolder holder, BeanCommon item) {
            this.holder = holder;
            this.item = item;
        }

        public void onClick(View view) {
            this.holder.onBtnMoreClicked(this.item, view);
        }
    }

    /**
     * Applies the same plain style as the no-color case. A later onBind overwrites this text
     * whenever the item has a header title.
     */
    public void setTitle(String title) {
        tvHeaderTag.setText(title);
        tvHeaderTag.setTextColor(0xff000000);
        tvHeaderTag.setNormalStyle();
        line.setVisibility(View.GONE);
    }

}
