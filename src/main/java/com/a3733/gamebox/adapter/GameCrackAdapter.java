/*
 * Adapter for the GameCrackAdapter list, which mixes two row layouts: banner rows for items whose
 * classid is 1 or 49 and that have a title image, and normal rows for everything else. It also
 * holds settings the holders read: darkTheme, the action mode in type, and the sizes and scale
 * used for banner height.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.bean.BeanGame;

public class GameCrackAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Dark rows (light text on a transparent background), read when holders are created.
     */
    boolean darkTheme;

    public void setDarkTheme() {
        this.darkTheme = true;
    }

    public final static int VIEW_TYPE_NORMAL = 1;
    public final static int VIEW_TYPE_BANNER = 2;

    public final static int TYPE_GM_GAME = 101;
    public final static int TYPE_GM_HELPER = 102;

    double scale = 2.25;
    final int[] sizes;

    int type;

    public GameCrackAdapter(Activity activity) {
        super(activity);
        sizes = ScreenUtils.getScreenSize(this.activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Any viewType other than VIEW_TYPE_NORMAL gets a banner holder.
        if (viewType == VIEW_TYPE_NORMAL) {
            return new GameCrackAdapter$ViewHolder(this, inflate(parent, 2131427523));
        } else {
            return new GameCrackAdapter$BannerViewHolder(this, inflate(parent, 2131427524));
        }
    }

    @Override
    protected int getViewType(int position, BeanGame item) {
        String classId = item.getClassid();
        // A null classid also fails both equals checks, so such an item is a normal row. A classid
        // of 1 or 49 still falls back to a normal row when the title image is empty.
        if (!"1".equals(classId) && !"49".equals(classId)) { // 普通分类信息
            return VIEW_TYPE_NORMAL;
        }
        return isEmpty(item.getTitleimg()) ? VIEW_TYPE_NORMAL : VIEW_TYPE_BANNER;
    }

    public void setType(int type) {
        this.type = type;
    }

}
