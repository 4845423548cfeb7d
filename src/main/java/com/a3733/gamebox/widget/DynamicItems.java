/*
 * Builds a vertical list of SettingItem rows, one per BeanAction, each preceded by a separator.
 * The first separator is an inflated layout and the later ones are 1 px lines.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.a3733.gamebox.bean.BeanAction;

import java.util.List;

public class DynamicItems extends LinearLayout {

    public DynamicItems(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * The height is 1 pixel, not dp, so the line stays one physical pixel thick at any density.
     */
    private View getHorzLine() {
        View line = new View(getContext());
        line.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        line.setBackgroundColor(getResources().getColor(2131034379));
        return line;
    }

    public void init(Activity act, List<BeanAction> list) {
        // Children are removed before the empty check, so a null or empty list clears the old rows
        // and also hides the view. E.g. three actions give six children: header, item, line, item,
        // line, item.
        removeAllViews();
        if (list == null || list.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);

        for (int i = 0; i < list.size(); i++) {
            View line = i == 0 ? View.inflate(act, 2131427489, null) : getHorzLine();
            addView(line);
            SettingItem item = new SettingItem(act, list.get(i));
            addView(item);
        }
    }

}
