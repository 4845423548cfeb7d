/*
 * Shows one category header entry. The holder takes its corner radius and vertical padding from
 * the owning CategoryHeaderAdapter. On each bind it loads the action's icon, paints a rounded
 * background in the action's colour behind it, sets the label and attaches a click listener that
 * gets the holder and the action.
 */
package com.a3733.gamebox.adapter;

import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanAction;

class CategoryHeaderAdapter$ViewHolder extends HMBaseViewHolder {

    final CategoryHeaderAdapter adapter;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.button)
    FrameLayout button;
    CategoryHeaderAdapter$ViewHolder(CategoryHeaderAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);

        // Top and bottom padding come from the adapter, while left and right are forced to zero,
        // replacing any side padding set in the layout.
        itemView.setPadding(0, adapter.verticalPadding, 0, adapter.verticalPadding);
    }

    @Override
    protected void onBind(int position) {
        BeanAction action = adapter.getItem(position);
        ImageLoader.load(adapter.activity, action.getIconUrl(), imageView);

        // RoundRectShape reads eight values, an x and a y radius for each of the four corners, so
        // repeating the one radius rounds every corner evenly.
        float[] radius = new float[]{
                adapter.cornerRadius, adapter.cornerRadius, adapter.cornerRadius,
                adapter.cornerRadius, adapter.cornerRadius, adapter.cornerRadius,
                adapter.cornerRadius, adapter.cornerRadius
        };
        ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(radius, null, null));
        // A colour string that Color.parseColor cannot read throws IllegalArgumentException, and
        // the bind fails.
        shapeDrawable.getPaint().setColor(Color.parseColor(action.getBgColor()));
        imageView.setBackgroundDrawable(shapeDrawable);

        textView.setText(action.getText1());

        itemView.setOnClickListener(new CategoryHeaderClickListener(this, action));
    }
}
