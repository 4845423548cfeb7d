/*
 * Shows the first three games of a ranking list as a podium row, with second, first and third
 * placed left to right in equal-width columns. init() clears the row and rebuilds it on each call,
 * so a later call replaces the items, and a list with fewer than three entries leaves the row
 * empty. Each item binds an icon, title, size and download button, and sends throttled taps to
 * RankTopClickConsumer along with the game and its icon view.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.ScreenUtils;

public class RankTopLayout extends LinearLayout {

    /**
     * Row inside the inflated layout that holds the three item views.
     */
    private LinearLayout listContainer;

    /**
     * Set by init() before any item is built, because createItemView passes it to the icon loader
     * and the download button.
     */
    Activity activity;

    public RankTopLayout(Context context) {
        super(context);
        initView(context, null);
    }

    public RankTopLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public RankTopLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context ctx, AttributeSet attrs) {
        View root = inflate(ctx, R.layout.widget_rank_top_layout, this);

        listContainer = root.findViewById(R.id.llListContainer);

    }

    public void init(Activity activity, List<BeanGame> list) {
        this.activity = activity;
        listContainer.removeAllViews();
        // This check comes after removeAllViews, so a null or short list clears the earlier items
        // rather than keeping them.
        if (list == null || list.size() < 3) {
            return;
        }

        // Width 0 with weight 1 splits the row into three equal columns; the same params object is
        // passed to all three addView calls.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);

        listContainer.addView(createItemView(list, 1), params);  // 第二
        listContainer.addView(createItemView(list, 0), params);  // 第一
        listContainer.addView(createItemView(list, 2), params);  // 第三

    }

    /**
     * index is the rank position in list, with 0 as first. Callers pass only 0, 1 or 2, and the
     * list must hold that index.
     */
    private View createItemView(List<BeanGame> list, int index) {
        BeanGame game = list.get(index);

        View itemView = View.inflate(getContext(), R.layout.include_game_rank1, null);
        ImageView ivHead = itemView.findViewById(R.id.ivHead);
        ImageView ivIcon = itemView.findViewById(R.id.ivGameIcon);
        LinearLayout llInfo = itemView.findViewById(R.id.llInfo);
        View vdLeft = itemView.findViewById(R.id.vdLeft);
        View vdRight = itemView.findViewById(R.id.vdRight);
        TextView tvTitle = itemView.findViewById(R.id.tvTitle);
        TextView tvSize = itemView.findViewById(R.id.tvSize);
        DownloadButton dbDownload = itemView.findViewById(R.id.dbDownload);

        int idHead = 0;
        int heightInc = 0;

        // Rank 0 gets 4dp of vertical padding and shows both side decorations; ranks 1 and 2 get
        // 1dp and hide them.
        switch (index) {
            case 0: {
                idHead = R.mipmap.ic_player_no1;
                heightInc = ScreenUtils.dp2px(4);
                vdLeft.setVisibility(VISIBLE);
                vdRight.setVisibility(VISIBLE);
            }
            break;
            case 1:
                idHead = R.mipmap.ic_player_no2;
                heightInc = ScreenUtils.dp2px(1);
                vdLeft.setVisibility(GONE);
                vdRight.setVisibility(GONE);
                break;
            case 2:
                idHead = R.mipmap.ic_player_no3;
                heightInc = ScreenUtils.dp2px(1);
                vdLeft.setVisibility(GONE);
                vdRight.setVisibility(GONE);
                break;
        }

        // idHead stays 0 only for an index outside 0 to 2, and then the header image is left as
        // inflated.
        if (idHead != 0) {
            ivHead.setImageResource(idHead);
        }

        // Rank 0 adds 4dp above and below each of these two views, against 1dp for ranks 1 and 2,
        // which makes the first-place item taller.
        tvSize.setPadding(0, heightInc, 0, heightInc);
        llInfo.setPadding(0, heightInc, 0, heightInc);

        ImageLoader.loadIcon(activity, game.getTitlepic(), ivIcon);
        tvTitle.setText(game.getTitle());
        tvSize.setText(game.getSizeA());
        dbDownload.init(activity, game);

        // throttleFirst lets the first tap through and drops any further taps in the next 1000 ms.
        RxView.clicks(itemView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new RankTopClickConsumer(this, game, ivIcon));

        return itemView;
    }

}
