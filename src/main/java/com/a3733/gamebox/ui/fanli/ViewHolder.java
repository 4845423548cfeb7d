/*
 * Holds the views of one guide row and fills them from the activity's guides list and
 * selectedIndex. It is created once per row and rebound whenever the selection changes.
 */
package com.a3733.gamebox.ui.fanli;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanFanliGuide;
import com.a3733.gamebox.widget.RadiusTextView;

import cn.melsavio.libraries.util.ScreenUtils;

class ViewHolder {

    View rootView;

    @BindView(R.id.tvNum)
    RadiusTextView tvNum;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.tvContent)
    TextView tvContent;

    final FanliGuideActivity activity;

    ViewHolder(final FanliGuideActivity activity, View rootView) {
        this.activity = activity;

        this.rootView = rootView;
        ButterKnife.bind(this, rootView);

        // Only the first and last of the four radius values are set, each one 10.5dp converted to
        // pixels.
        tvNum.setRadius(ScreenUtils.dp2px(10.5f), 0, 0, ScreenUtils.dp2px(10.5f));
    }

    // Binds the guide at the given position; only the selected one shows its content.
    protected void bindGuide(final int position) {
        final BeanFanliGuide bean = activity.guides.get(position);
        // Positions are zero-based, so guide 0 shows 1.
        tvNum.setText((position + 1) + "");

        tvTitle.setText(bean.getTitle());
        tvContent.setText(bean.getContent());
        tvContent.setVisibility(activity.selectedIndex == position ? View.VISIBLE : View.GONE);
        // The arrow uses INVISIBLE so it keeps its space, while the content uses GONE and takes no
        // space when collapsed.
        ivArrow.setVisibility(activity.selectedIndex == position ? View.INVISIBLE : View.VISIBLE);

        // Each bind sets a new listener carrying the current position, replacing the previous one.
        rootView.setOnClickListener(new FanliGuideItemClickListener(this, position));
    }

}
