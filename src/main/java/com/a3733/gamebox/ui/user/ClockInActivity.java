/*
 * Builds the daily check-in screen: a horizontal row of streak-reward tiles, a month calendar
 * grid, the check-in button and an HTML rules text with a link. onCreate runs setupViews first,
 * which creates both adapters and sizes their cells from the screen width, and only then fills the
 * reward row with five fixed entries. The button label and enabled state come from the locally
 * loaded user. Tapping check-in shows a progress dialog and sends the request, whose reply goes to
 * ClockInCallback, while the close button finishes the activity.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.util.ScreenUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ClockInAdapter;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanClockIn;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.util.ClickableSpanUtil;
import com.a3733.gamebox.widget.RadiusTextView;
import com.calendar.CalendarAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClockInActivity extends BaseActivity {

    @BindView(R.id.tvDescribe)
    TextView tvDescribe;
    @BindView(R.id.btnClockIn)
    RadiusTextView btnClockIn;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.gridCalendar)
    GridView gridCalendar;
    @BindView(R.id.tvClockInRule)
    TextView tvClockInRule;

    private ClockInAdapter clockInAdapter;
    private CalendarAdapter calendarAdapter;

    /**
     * Rules markup for Html.fromHtml, with <br> tags for line breaks and one anchor whose href is
     * "svip". The resulting link span is handed to ClickableSpanUtil.process together with a
     * SvipWebListener.
     */
    private String clockInRule = "1、每个用户每天可签到1次，完成当天签到即可获得5金币奖励；Svip用户完成每日签到可获得88金币奖励 <a href=\"svip\">了解Svip福利 ></a><br><br>" +
            "2、连续签到3天、7天、14天、20天、28天，分别可领取宝箱金币奖励100金币、300金币、500金币、1000金币、3733金币。连续签到时间越长奖励越丰盛哦~<br><br>" +
            "3、每月签到截止至当月最后一天23点59分，若获得宝箱奖励请及时开启。<br><br>" +
            "4、签到中断或每月第一天，连续签到天数将重新计算。<br><br>" +
            "5、本活动最终解释权归ExampleBox官方所属";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clock_in;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the list below, because setupViews is what creates clockInAdapter, and
        // addItems on a null adapter would throw.
        setupViews();

        // Five tiles, one for each streak threshold of 3, 7, 14, 20 and 28 days; the third
        // argument is an int state (0, 1 or 2) passed through to the adapter.
        List<BeanClockIn> list = new ArrayList<>();
        list.add(new BeanClockIn("+100金币", "3天", 0));
        list.add(new BeanClockIn("+300金币", "7天", 0));
        list.add(new BeanClockIn("+500金币", "14天", 1));
        list.add(new BeanClockIn("+1000金币", "20天", 2));
        list.add(new BeanClockIn("+3733金币", "28天", 2));
        clockInAdapter.addItems(list, true);
    }

    private void setupViews() {
        // A 30dp margin is taken off the screen width before it is split into cells.
        int padding = ScreenUtils.dip2px(30.0F);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        clockInAdapter = new ClockInAdapter(mActivity);
        // A fifth of the usable width, so that the five reward tiles fill one row; for example, a
        // 1080px screen at density 3 gives (1080 - 90) / 5 = 198px per tile.
        clockInAdapter.setItemWidth((getResources().getDisplayMetrics().widthPixels - padding) / 5);
        recyclerView.setAdapter(clockInAdapter);

        // Integer division by seven, one column per weekday, used as the cell height; with the
        // same numbers, 990 / 7 = 141px.
        int height = (getResources().getDisplayMetrics().widthPixels - padding) / 7;
        calendarAdapter = new CalendarAdapter(context);
        calendarAdapter.setItemHeight(height);
        calendarAdapter.setSelectedDrawable(getResources().getDrawable(R.drawable.ic_orange_check));
        calendarAdapter.selectDay(15);
        calendarAdapter.selectDay(16);
        gridCalendar.setAdapter(calendarAdapter);
        // room for six week rows
        gridCalendar.getLayoutParams().height = height * 6;
        // The grid height was changed after layout params were set, so a new layout pass is needed
        // for it to take effect, e.g. 141 * 6 = 846px.
        gridCalendar.requestLayout();

        // Once the user has checked in today, the button is relabelled and disabled so that a
        // second request can't be sent from this screen.
        if (UserManager.getInstance().loadUser().getClockedIn()) {
            btnClockIn.setText("已签到");
            btnClockIn.setEnabled(false);
        } else {
            // Svip users see a different label, but the same handler and request are used.
            btnClockIn.setText(UserManager.getInstance().loadUser().getIsSvip() ? "豪华签到" : "签到");
            btnClockIn.setEnabled(true);
        }

        tvClockInRule.setText(Html.fromHtml(clockInRule));
        ClickableSpanUtil.process(tvClockInRule, new SvipWebListener(this));
    }

    /**
     * One handler serves both buttons and dispatches on the view id.
     */
    @OnClick({R.id.btnClockIn, R.id.btnClose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnClose:
                finish();
                break;
            case R.id.btnClockIn:
                requestClockIn();
                break;
        }
    }

    private void requestClockIn() {
        // The dialog is shown before the asynchronous request starts.
        ProgressDialogUtils.show(context);
        GameBoxApi.getInstance().clockIn(context, new ClockInCallback(this));
    }
}
