package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseActivity;

public class CheckInActivity extends BaseActivity {

    @BindView(R.id.bgLine)
    View bgLine;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_in;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bgLine.getLayoutParams();
        // Half of one seventh of the screen width on each side, using integer division; e.g. 1080
        // px gives 1080/7 = 154, then 154/2 = 77 px.
        layoutParams.leftMargin = widthPixels / 7 / 2;
        layoutParams.rightMargin = layoutParams.leftMargin;

    }

    @Override
    protected void initViews() {
    }
}
