/*
 * Header row of the category list. The constructor collects text1 of every action in
 * adapter.tabActions and gives those labels, with a TagAdapter, to the TagGroup. onBind does
 * nothing, so the labels are fixed when the holder is created. createTabView builds one tile per
 * action: its width, icon and background depend on the action's style and color, and a click
 * listener is attached to the tile.
 */
package com.a3733.gamebox.adapter;

import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.ScreenUtils;
import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanAction;

import java.util.ArrayList;
import java.util.List;

class TabCategoryAdapter$HeaderViewHolder extends HMBaseViewHolder {
    @BindView(R.id.tagGroup)
    TagGroup tagGroup;

    final TabCategoryAdapter adapter;

    public TabCategoryAdapter$HeaderViewHolder(TabCategoryAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);

        List<String> tags = new ArrayList<>();
        // TabCategoryAdapter creates this holder only when tabActions is non-null, so the loop
        // does not hit a null list.
        for (BeanAction action : adapter.tabActions) {
            tags.add(action.getText1());
        }
        tagGroup.setTagAdapter(new TagAdapter(this, adapter));
        tagGroup.setTags(tags);
    }

    @Override
    protected void onBind(int position) {

    }

    View createTabView(BeanAction action) {
        // Inflated without a parent, so the layout params are set explicitly further down.
        View itemView = View.inflate(adapter.context, 2131427674, null);
        // The action is kept on the view so it can be read back from the view itself.
        itemView.setTag(action);
        itemView.setPadding(0, adapter.padding, 0, adapter.padding);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.ivIcon);
        TextView tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
        // Example: on a 1080px-wide screen a normal tile is (int)(1080 / 4.1) = 263px. A style 2
        // tile is 1080 / 2 = 540px, with a 142dp image that shows the background image URL instead
        // of the icon.
        int width = (int) (adapter.screenWidth / 4.1);
        if (action.getStyle() == 2) {
            width = adapter.screenWidth / 2;
            imageView.getLayoutParams().width = ScreenUtils.dip2px(142.0F);
            imageView.setPadding(0, 0, 0, 0);
            ImageLoader.load(adapter.context, action.getBgImgUrl(), imageView);
        } else {
            ImageLoader.load(adapter.context, action.getIconUrl(), imageView);
        }
        itemView.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Eight radii, an x and a y for each of the four corners, all equal to the adapter's 10dp
        // padding.
        float[] round = new float[]{adapter.padding, adapter.padding, adapter.padding, adapter.padding, adapter.padding, adapter.padding, adapter.padding, adapter.padding};
        ShapeDrawable drawable = new ShapeDrawable(new RoundRectShape(round, null, null));
        // Color.parseColor throws for text it cannot parse, so every action needs a valid color
        // string.
        drawable.getPaint().setColor(Color.parseColor(action.getBgColor()));
        imageView.setBackgroundDrawable(drawable);
        tvTitle.setText(action.getText1());

        itemView.setOnClickListener(new TagViewClickListener(this, itemView));

        return itemView;
    }
}
