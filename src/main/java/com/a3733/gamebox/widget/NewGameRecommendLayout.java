/*
 * A row of recommended games. init replaces all children with one inflated item per game, each a
 * quarter of the screen width wide. Each item shows the game's icon, its title and a download
 * button set up for that game. A click on an item is throttled to one per second and passed to a
 * consumer together with this layout, the game and the icon view. The context must be an Activity,
 * because it is cast for the download button.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.melsavio.libraries.image.ImageLoader;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class NewGameRecommendLayout extends LinearLayout {

    public NewGameRecommendLayout(Context context) {
        super(context);
    }

    public NewGameRecommendLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewGameRecommendLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private View createItemView(BeanGame game) {
        // Inflating with a null root returns the item unattached, so init can add it with its own
        // params.
        View view = View.inflate(getContext(), R.layout.item_recommend, null);

        ImageView icon = view.findViewById(R.id.ivIcon);
        TextView name = view.findViewById(R.id.tvName);
        TextView version = view.findViewById(R.id.tvVersion);
        DownloadButton button = view.findViewById(R.id.btnDownload);

        ImageLoader.load(getContext(), game.getTitlepic(), icon);
        name.setText(game.getTitle());
        button.init((Activity)getContext(), game);

        RxView.clicks(view).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new NewGameDetailConsumer(this, game, icon));
        return view;
    }

    public void init(List<BeanGame> data) {
        // A null or empty list returns before removeAllViews, so the previous items stay on
        // screen.
        if (data == null || data.isEmpty()) {
            return;
        }
        removeAllViews();

        int width = getResources().getDisplayMetrics().widthPixels;

        for (BeanGame game: data) {
            // With a screen width of 1080, each item is 270px wide, so more than four games make
            // the row wider than the screen.
            LayoutParams lp = new LayoutParams(width / 4, LayoutParams.WRAP_CONTENT);
            addView(createItemView(game), lp);
        }
    }
}
