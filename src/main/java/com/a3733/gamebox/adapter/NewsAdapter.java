/*
 * Supplies news rows through HMBaseAdapter, creating a NewsAdapter$ViewHolder for each inflated
 * row. Setters store display options and the more listener in fields that the holder reads when it
 * binds, so changes show only on rows bound afterwards.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.game.GameDetailNewsFragment;

public class NewsAdapter extends HMBaseAdapter<BeanNews> {

    public NewsAdapter(Activity activity) {
        super(activity);
    }

    GameDetailNewsFragment fragment;

    public void setFragment(GameDetailNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new NewsAdapter$ViewHolder(this, inflate(parent, 2131427558));
    }

    private boolean showTop = true;
    /**
     * Both default to false; the holder reads showMoreGonglue when it wires the more link.
     */
    boolean showMoreNews, showMoreGonglue;

    /**
     * Told when the "more" link of a row is tapped; null ignores the taps.
     */
    OnMoreListener onMoreListener;

    public interface OnMoreListener {
        void showMoreNews();

        void showNoreGonglue();
    }

    public void setOnMoreListener(OnMoreListener onMoreListener) {
        this.onMoreListener = onMoreListener;
    }

    public void setShowTop(boolean showTop) {
        this.showTop = showTop;
    }

    public void setShowMoreNews(boolean showMoreNews) {
        this.showMoreNews = showMoreNews;
    }

    public void setShowMoreGonglue(boolean showMoreGonglue) {
        this.showMoreGonglue = showMoreGonglue;
    }

    /**
     * Hands the text to the base adapter as its no-more tip.
     */
    public void setBottomText(String text) {
        setNoMoreTip(text);
    }
}
