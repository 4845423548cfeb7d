package com.a3733.gamebox.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a3733.gamebox.bean.UpGameMoreData;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import cn.melsavio.libraries.util.ScreenUtils;

/**
 * The game-size filter that drops down under a list's filter entry: one row per size option, the
 * picked one in bold green. Tapping a row picks it, tells the listener and closes the popup; the
 * pick stays marked the next time the popup shows.
 */
public class UpGameFilterPopupView extends BasePopupView {

    /** Told the size option the user picked. */
    public interface OnSelectListener {
        void onSelect(UpGameMoreData.SortBean item);
    }

    private final List<UpGameMoreData.SortBean> list;
    private final OnSelectListener listener;
    private final List<TextView> rows = new ArrayList<>();
    private int selectedPos;

    public UpGameFilterPopupView(Context context, List<UpGameMoreData.SortBean> list, OnSelectListener listener) {
        super(context);
        this.list = list;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        int padV = ScreenUtils.dp2px(getContext(), 12f);
        int padH = ScreenUtils.dp2px(getContext(), 16f);
        for (int i = 0; i < list.size(); i++) {
            final int pos = i;
            TextView row = new TextView(getContext());
            row.setText(list.get(i).getTitle());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padH, padV, padH, padV);
            row.setOnClickListener(v -> select(pos));
            rows.add(row);
            content.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        addView(content);
        markSelected();
    }

    private void select(int pos) {
        selectedPos = pos;
        markSelected();
        if (listener != null) {
            listener.onSelect(list.get(pos));
        }
        dismiss();
    }

    private void markSelected() {
        for (int i = 0; i < rows.size(); i++) {
            boolean selected = i == selectedPos;
            rows.get(i).setTextColor(selected ? Color.parseColor("#21b98a") : Color.parseColor("#333333"));
            rows.get(i).setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
