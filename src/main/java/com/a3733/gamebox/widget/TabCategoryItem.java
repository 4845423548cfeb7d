/*
 * A category card showing a title, a link to the whole category with its game count, and up to
 * three game rows. init hides the card for a null category and otherwise rebinds the title, link
 * and rows. When three rows already exist, they are reused through the GameHolder stored on each
 * row view. activity is set only by the one-argument constructor and is read by createGameView and
 * by each GameHolder.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameCateNav;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TabCategoryItem extends FrameLayout {

    @BindView(R.id.tvTitleGame)
    TextView tvTitleGame;
    @BindView(R.id.btnMore)
    View btnMore;
    @BindView(R.id.tvMore)
    TextView tvMore;
    @BindView(R.id.layout_game)
    View layoutGame;
    @BindView(R.id.layout_gameContainer)
    LinearLayout layoutGameContainer;

    Activity activity;

    public TabCategoryItem(Context context) {
        super(context);
        // The context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;
        setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        initViews(context);
    }

    public TabCategoryItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public void init(Activity context, JBeanGameCateNav.GameCateBean bean) {
        if (bean == null) {
            setVisibility(GONE);
            return;
        }

        bindCategory(context, bean);
    }

    private View createGameView(Activity context, BeanGame bean) {
        View gameView = View.inflate(context, R.layout.item_tab_game, null);
        GameHolder gameHolder = new GameHolder(this, gameView);
        gameHolder.bind(bean);
        gameView.setTag(gameHolder);
        return gameView;
    }

    private void bindCategory(Activity context, final JBeanGameCateNav.GameCateBean bean) {
        setVisibility(VISIBLE);
        layoutGame.setVisibility(VISIBLE);

        final int cateId = bean.getCateId();
        final String navTitle = bean.getNavTitle();
        tvTitleGame.setText(navTitle);

        // The total count sits in a font tag so it shows in its own color inside the label.
        tvMore.setText(Html.fromHtml("查看全部<font color=#FF9D02>" + bean.getTotalCount() + "</font>款游戏"));
        RxView.clicks(btnMore)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new TabCategoryClickConsumer(this, navTitle, cateId, context));


        List<BeanGame> gameList = bean.getGameList();
        int size = gameList.size();
        // Views are rebound only when exactly three children exist and three games are given.
        // Otherwise the container is cleared and new views are appended.
        int subViewCount = layoutGameContainer.getChildCount();
        // Example: the first call with five games finds no children and adds three; a later call
        // with four rebinds those three; a call with two clears them and adds two; the next call
        // with three clears and adds again.
        if (subViewCount != 3 || size < 3) {
            layoutGameContainer.removeAllViews();
            subViewCount = 0;
        }
        // reuse the three game views once they exist
        for (int i = 0; i < size && i < 3; i++) {
            if (subViewCount == 3) {
                // The holder was stored as the row's tag by createGameView.
                GameHolder gameHolder = (GameHolder) layoutGameContainer.getChildAt(i).getTag();
                gameHolder.bind(gameList.get(i));
            } else {
                // Uses the activity field, not the context passed in.
                layoutGameContainer.addView(createGameView(activity, gameList.get(i)));
            }
        }
    }

    private void initViews(Context context) {
        View view = View.inflate(context, R.layout.layout_tab_category_item, this);
        ButterKnife.bind(view);
    }

}
