/*
 * Shows a list as a vertical stack of "floor" views built by a FloorFactory, optionally drawing
 * one shared background drawable behind each child. setItems reverses a copy of the list, adds
 * views for it, then reLayoutChildren gives each child side and top margins that shrink toward the
 * last child. With more than four items only some are shown, with a spread view from the factory
 * in between. setFloorFactory must be called before setItems receives a non-empty list.
 */
package com.a3733.gamebox.widget.floorview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Deprecated
public class FloorView<T> extends LinearLayout {

    private Drawable childBgDrawable;
    private List<T> items;
    private int itemSpacing;

    FloorFactory<T> floorFactory;

    public FloorView(Context context) {
        super(context);
        init(context);
    }

    public FloorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FloorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        // Three density-independent pixels converted to pixels, the unit for every margin step.
        itemSpacing = (int) (3.0F * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int childCount = getChildCount();
        if (childBgDrawable != null && childCount > 0) {
            // The background is drawn at each child's bounds before super draws the children, so
            // it sits beneath their content.
            for (int i = childCount - 1; i >= 0; i--) {
                View child = getChildAt(i);
                childBgDrawable.setBounds(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
                childBgDrawable.draw(canvas);
            }
        }
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no children the view measures 0x0 and takes no space.
        if (getChildCount() <= 0) {
            setMeasuredDimension(0, 0);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void reLayoutChildren() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            // Example with three children: side margins are 2, 1 and 0 steps, and top margins are
            // 3, 2 and 0 steps. The step count is capped at four.
            layoutParams.leftMargin = layoutParams.rightMargin = Math.min(childCount - i - 1, 4) * itemSpacing;
            if (i == childCount - 1) {
                layoutParams.topMargin = 0;
            } else {
                layoutParams.topMargin = Math.min(childCount - i, 4) * itemSpacing;
            }
            child.setLayoutParams(layoutParams);
        }
    }

    public void setChildBgDrawable(Drawable childBgDrawable) {
        this.childBgDrawable = childBgDrawable;
    }

    public void setFloorFactory(FloorFactory<T> floorFactory) {
        this.floorFactory = floorFactory;
    }

    public void setItems(List<T> items) {
        // Null or empty input only hides the view; existing children and the stored list stay as
        // they were.
        if (items == null || items.size() == 0) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }

        // The same list instance skips the rebuild, so in-place edits to it are not picked up.
        if (this.items == items)
            return;
        this.items = items;
        // Copying keeps the reversal from changing the caller's list.
        List<T> tempItems = new ArrayList<>();
        tempItems.addAll(this.items);
        // 反转集合
        Collections.reverse(tempItems);
        removeAllViews();
        // Example with six items: reversed positions 0 and 1, then the spread view, then position
        // 5 are added. Each index passed is the item's reversed position.
        if (tempItems.size() <= 4) {
            for (int i = 0; i < tempItems.size(); i++) {
                addView(floorFactory.createFloorView(getContext(), tempItems.get(i), i));
            }
        } else {
            addView(floorFactory.createFloorView(getContext(), tempItems.get(0), 0));
            addView(floorFactory.createFloorView(getContext(), tempItems.get(1), 1));
            View btnSpread = floorFactory.createSpreadView(getContext());
            btnSpread.setOnClickListener(new FloorSpreadClickListener(this, tempItems));
            addView(btnSpread);
            addView(floorFactory.createFloorView(getContext(), tempItems.get(tempItems.size()-1), tempItems.size()-1));
        }
        reLayoutChildren();
    }
    
}
