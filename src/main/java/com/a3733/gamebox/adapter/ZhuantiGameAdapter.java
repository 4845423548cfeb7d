/*
 * Lists game rows sized from the screen width and a ratio. The constructor reads the screen size,
 * and addItems replaces scale with the first item's value. Each holder reads widths, scale and
 * darkMode only when it is created.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.bean.BeanGame;

import java.util.List;

public class ZhuantiGameAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Dark rows (light text on a transparent background), read when holders are created.
     */
    boolean darkMode;

    /**
     * Call this before any rows are created, because holders built earlier keep their colours.
     * This setter only turns dark mode on.
     */
    public void setDarkMode() {
        this.darkMode = true;
    }

    final int[] widths;
    double scale = 2.25;

    public ZhuantiGameAdapter(Activity context) {
        super(context);
        widths = ScreenUtils.getScreenSize(context);
    }


    @Override
    public void addItems(List<BeanGame> datas, boolean clear) {
        super.addItems(datas, clear);
        BeanGame bean = getItem(0);
        if (bean != null) {
            scale = bean.getScale();
        }
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ZhuantiGameAdapter$ViewHolder(this, inflate(parent, 2131427603));
    }

}
