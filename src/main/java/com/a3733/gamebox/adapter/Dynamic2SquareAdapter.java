/*
 * Adapter for the square feed. It creates one SquareViewHolder per row from the
 * item_care_follow_or_square layout and passes itself so the holder can read items and the
 * activity. setData loads pages of posts, and the constants are the follow-state values the holder
 * switches on.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeandDynamic;

import java.util.List;

public class Dynamic2SquareAdapter extends HMBaseAdapter<JBeandDynamic.DataBean.Dynamic2SquareBean> {

    /**
     * Not followed; the holder shows the follow icon for this value.
     */
    public static final int ATTENTION_RESUTL_HAD_DELETE = 0;
    public static final int ADD_ATTENTION = 1;
    /**
     * The holder's switch has no case for this value.
     */
    public static final int DELETE_ATTENTION = -1;

    public Dynamic2SquareAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new Dynamic2SquareAdapter$SquareViewHolder(this, inflateView(parent, R.layout.item_care_follow_or_square));
    }

    // Every nickname is drawn in black, whatever the user's status.
    static int getNicknameColor(Resources resources, JBeandDynamic.DataBean.Dynamic2SquareBean.UserBean user){
        return Color.BLACK;
    }

    public void setData(List<JBeandDynamic.DataBean.Dynamic2SquareBean> list, int page) {
        // Page 1 replaces the list and any other page appends: page 2 adds its posts after those
        // of page 1.
        if (page == 1) {
            items.clear();
        }
        items.addAll(list);
        // Redraws every row, not only the ones just added.
        notifyDataSetChanged();
    }
}
