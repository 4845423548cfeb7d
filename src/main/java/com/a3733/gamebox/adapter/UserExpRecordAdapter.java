/*
 * Shows a list of JBeanExpRecord.RecordBean items. Position 0 is drawn as a header and every later
 * position as an ordinary record row. getViewType maps positions to view types 1 and 2, and
 * onCreate turns each type into its holder and layout.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.DateTimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanExpRecord;
import com.a3733.gamebox.helper.UserManager;

public class UserExpRecordAdapter extends HMBaseAdapter<JBeanExpRecord.RecordBean> {

    public UserExpRecordAdapter(Activity c) {
        super(c);
    }

    @Override
    protected int getViewType(int position, JBeanExpRecord.RecordBean bean) {
        // Only the position is checked, so the item at index 0 is always rendered by the header
        // holder whatever its content. For example, a list of three beans yields header, row, row.
        if (position == 0)
            return 1;

        return 2;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup viewGroup, int viewType) {
        if (viewType == 1) {
            return new UserExpRecordAdapter$HeaderViewHolder(this, inflate(viewGroup, 2131427581));
        }

        // Any view type other than 1 lands here, using the same row layout that
        // UserGoldRecordAdapter inflates.
        return new UserExpRecordAdapter$ViewHolder(this, inflate(viewGroup, 2131427582));
    }

}
