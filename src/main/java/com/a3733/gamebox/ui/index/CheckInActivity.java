/*
 * Shows the check-in screen and, on creation, insets the bg_line view on both sides by half of one
 * seventh of the screen width.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseActivity;

/**
 * 签到
 */
public class CheckInActivity extends BaseActivity {

    @BindView(R.id.bg_line)
    View bgLine;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_in;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bgLine.getLayoutParams();
        // Integer division: on a 1080-pixel-wide screen, 1080 / 7 = 154, then 154 / 2 = 77 pixels
        // for each margin.
        layoutParams.leftMargin = screenWidth / 7 / 2;
        layoutParams.rightMargin = layoutParams.leftMargin;
    }
}
