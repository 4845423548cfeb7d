/*
 * A clickable list row for one game, showing its icon and a numbered title. Tapping anywhere on
 * the row opens the detail screen for the game most recently passed to setDate. The context must
 * be an Activity, because the constructor casts it to one.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.image.ImageLoader;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

public class ItemHotSearchGame extends LinearLayout implements View.OnClickListener {
    private Activity activity;
    private BeanGame game;

    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    public ItemHotSearchGame(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        activity = (Activity) context;
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // 跳转详情
        GameDetailActivity.start(activity, game);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Binding happens here rather than in the constructor because the child views exist only
        // after inflation finishes.
        ButterKnife.bind(this, this);
    }

    public void setDate(int position, BeanGame game) {
        this.game = game;
        ImageLoader.load(activity, game.getTitlepic(), ivIcon);
        // The position becomes a green prefix, so position 3 with title "Foo" shows a green "3."
        // followed by "Foo".
        tvTitle.setText(Html.fromHtml( "<font color=#47A83A>" + position + "." + "</font>"+ game.getTitle()));
    }
}
