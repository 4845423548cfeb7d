/*
 * Game-detail section that lists server openings. getServer requests a game's server list with
 * ServerRequestCallback, which is given this layout. keepNearbyServers trims a list in place to at
 * most five entries around the first server with a non-negative countdown and sorts them, and init
 * draws one row per server with date, time and state, hiding the section when the list is empty.
 * selectedIndex records where that first non-negative-countdown server landed among the kept
 * entries.
 */
package com.a3733.gamebox.widget;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.api.GameBoxApi;

import cn.melsavio.libraries.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 游戏详情开服布局
 */
public class GameDetailKaifuLayout extends LinearLayout {

    /**
     * Holds the per-server rows built by init, found inside the inflated view_kaifu_main layout.
     */
    private LinearLayout container;
    /** 选中的下标 */
    private int selectedIndex = -1;

    public GameDetailKaifuLayout(Context context) {
        super(context);
        initView();
    }

    public GameDetailKaifuLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GameDetailKaifuLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        // LayoutTransition animates rows as init adds and removes them.
        setLayoutTransition(new LayoutTransition());

        View.inflate(getContext(), R.layout.view_kaifu_main, this);
        container = findViewById(R.id.layoutContainer);
    }

    public void getServer(String gameId) {
        // The context is cast to Activity, so this layout must be created with an Activity
        // context.
        GameBoxApi.getInstance().requestServerList(null, gameId, null, 1, (Activity) getContext(), new ServerRequestCallback(this));
    }

    final void keepNearbyServers(List<BeanServer> list) {
        // Lists with zero or one element are left as they are.
        if(list == null || list.isEmpty() || list.size() == 1) {
            return;
        }

        // If no server has a non-negative countdown, index stays -1 and the window below spans -3
        // to 1, keeping only the first two entries.
        int index = -1;
        int listSize = list.size();
        for (int i = 0; i < listSize; i++) {
            BeanServer server = list.get(i);
            if(server.getCountdownSecond() >= 0) {
                index = i;
                break;
            }
        }

        selectedIndex = -1;

        int maxCount = 5;
        List<BeanServer> keep = new ArrayList<>();
        // The window runs from index-2 to index+2, skipping out-of-range positions, and st counts
        // kept entries so selectedIndex is a position in keep. For example, with index 1 it keeps
        // entries 0 to 3 and selectedIndex becomes 1.
        for (int i = index - maxCount/2, st = 0; i < index + maxCount/2 + 1; i++) {
            if(i >= 0 && i < listSize) {
                BeanServer server = list.get(i);
                if(server.getCountdownSecond() >= 0 && selectedIndex == -1) {
                    selectedIndex = st;
                }
                keep.add(server);
                st++;
            }
        }
        // Sorting happens after selectedIndex is set, so that index refers to the order before
        // sorting.
        Collections.sort(keep, new ServerCountdownComparator(this));
        // The caller's list object is refilled in place rather than replaced.
        list.clear();
        list.addAll(keep);
    }

    public void init(List<BeanServer> servers) {
        if(servers == null || servers.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        container.removeAllViews();

        int size = servers.size();
        BeanServer server;
        View itemView;
        String[] times;
        TextView tvDate, tvTime;
        ImageView ivTag;
        for (int i = 0; i < size; i++) {
            server = servers.get(i);
            itemView = View.inflate(getContext(), R.layout.item_game_details_kaifu, null);
            // Splitting on the '&' in the pattern gives times[0] as month-day and times[1] as
            // hour-minute.
            times = DateTimeUtils.formatDate(server.getNewstime(), "MM-dd&HH:mm").split("&");

            ivTag = itemView.findViewById(R.id.ivTag);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvTime = itemView.findViewById(R.id.tvTime);
            // Servers for today show a fixed label instead of the month-day.
            tvDate.setText(server.isToday() ? "今日" : times[0]);
            tvTime.setText(times[1]);

            ((TextView)itemView.findViewById(R.id.tvState)).setText(server.getState());

            itemView.setSelected(server.isToday());
            // The tag is highlighted for a positive countdown or a server today, and a countdown
            // of exactly zero alone does not count.
            ivTag.setSelected(server.getCountdownSecond() > 0 || server.isToday());

            container.addView(itemView);
        }
    }
}
