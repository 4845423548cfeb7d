/*
 * Adapter for a game ranking list that moves the first three games of each fresh load into
 * topGames for a header and shows the rest as numbered rows. addItems with clear set does the
 * split and puts an empty BeanGame at index 0, so position 0 maps to the header. getViewType and
 * onCreate then pick the holder for each position. The holders read the package-private fields
 * directly, so a setter's value shows on the next bind.
 */
package com.a3733.gamebox.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.RankTopLayout;

import java.util.ArrayList;
import java.util.List;

public class GameRankAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Games shown in the header, at indices 0 to 2. The list is replaced only when addItems
     * clears, so appended pages keep the current top three.
     */
    List<BeanGame> topGames = new ArrayList<>();
    String rankName;
    String order;
    String topBgColor;
    String topBgImg;
    /**
     * Switches getViewType to the top-mode holders of types 1 and 2.
     */
    private boolean topMode;

    public GameRankAdapter(Activity context) {
        super(context);
    }

    @Override
    protected int getViewType(int position, BeanGame item) {
        // In top mode, positions 0 and 1 get type 1 and position 2 gets type 2, while other
        // positions fall through to the base type. Otherwise only position 0 gets a special type,
        // the header's type 3.
        if (topMode) {
            switch (position) {
                case 0:
                case 1:
                    return 1;
                case 2:
                    return 2;
            }
        } else {
            if (position == 0) {
                return 3;
            }
        }
        return super.getViewType(position, item);
    }

    @Override
    public void addItems(List<BeanGame> beans, boolean clear) {
        // Clearing needs at least three beans, or remove(0) runs out of items and throws. Each
        // remove(0) shifts the list, so three calls take the original indices 0, 1 and 2, and the
        // caller's list is changed in place. Example: with 10 beans, topGames gets 3, and 8 items
        // reach the base: the placeholder plus 7 rows.
        if (clear) {
            topGames.clear();

            topGames.add(beans.remove(0));
            topGames.add(beans.remove(0));
            topGames.add(beans.remove(0));

            // placeholder item for the header at position 0
            beans.add(0, new BeanGame());
        }
        super.addItems(beans, clear);
    }

    @Override
    protected List<Animator> getAnimators(View v, int position) {
        // The first eight positions get no animators from here. From position 8 on, a row fades in
        // from alpha 0 to 1 while sliding up from its own measured height to 0.
        if (position < 8) { // 进入动画
            return null;
        }

        List<Animator> animators = new ArrayList<>(2);
        animators.add(ObjectAnimator.ofFloat(v, "alpha", 0.0f, 1.0f));
        animators.add(ObjectAnimator.ofFloat(v, "translationY", v.getMeasuredHeight(), 0));
        return animators;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Types 1 and 2 come only from top mode, and type 3 is the header. Any other type,
        // including the base one, gets the normal row holder.
        switch (viewType) {
            case 1:
                return new RankListItemHolder(this, new View(context));
            case 2:
                return new RankTopViewHolder(this, new RankTopLayout(context));
            case 3:
                return new GameRankAdapter$HeaderHolder(this, inflate(parent, R.layout.item_down_rank_list_head));
        }
        return new GameRankAdapter$ViewHolder(this, inflate(parent, R.layout.item_down_rank_list));
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public void setTopBgColor(String topBgColor) {
        this.topBgColor = topBgColor;
    }

    public void setTopBgImg(String topBgImg) {
        this.topBgImg = topBgImg;
    }

    public void setTopMode(boolean topMode) {
        this.topMode = topMode;
    }
}
