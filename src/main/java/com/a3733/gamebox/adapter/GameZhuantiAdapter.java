/*
 * Lists topic cards, each with a title, a banner image and a nested four-column grid of games.
 * Each holder builds its GameHorizontalAdapter once, and bindHolder only swaps its items. The
 * banner height is fixed from the screen width taken at construction.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanZhuanti;

public class GameZhuantiAdapter extends HMBaseAdapter {

    /**
     * Filled once in the constructor; index 0 is used as the screen width for the banner height.
     */
    int[] screenSize;

    public GameZhuantiAdapter(Activity context) {
        super(context);
        // Rows are made by onCreateViewHolder below and there is no footer row.
        setFooterEnabled(false);
        screenSize = ScreenUtils.getScreenSize(activity);
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_game_zhuanti, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Every item must be a BeanZhuanti with a non-null getInfo().
     */
    public void bindHolder(ViewHolder holder, int position) {
        BeanZhuanti item = (BeanZhuanti) getItem(position);
        // 标题
        holder.tvInfoTitle.setText(item.getInfo().getTitle());
        // 专题图
        ImageLoader.load(activity, item.getInfo().getTitlepic(), holder.ivInfoIcon);
        // 游戏列表
        GameHorizontalAdapter adapter = (GameHorizontalAdapter) holder.recyclerView.getAdapter();
        adapter.setItems(item.getGame());
        // 点击事件
        GameZhuantiClickListener clickListener = new GameZhuantiClickListener(this, item, holder.ivInfoIcon);
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns this ViewHolder.
        bindHolder((ViewHolder) holder, position);
    }

    /**
     * Not used: this adapter makes its own holders in onCreateViewHolder.
     */
    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException("rows are created by onCreateViewHolder");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvInfoTitle)
        TextView tvInfoTitle;
        @BindView(R.id.ivInfoIcon)
        ImageView ivInfoIcon;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // 专题图宽高比为400*134
            ScreenUtils.setHeight(ivInfoIcon, (int) (screenSize[0] / 400f * 134));

            // Games are laid out in rows of four columns.
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
            recyclerView.setAdapter(new GameHorizontalAdapter(activity));
        }
    }

}
