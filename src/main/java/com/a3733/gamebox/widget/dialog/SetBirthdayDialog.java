/*
 * Birthday picker dialog with year, month and day wheels. initViews fills 50 years, 12 months and
 * 31 days. setDate moves the wheels to a stored date, and the year and month wheel listeners,
 * given this dialog, can call updateDayWheel to match the day list to the month. submit joins the
 * selected items as "year-month-day" and sends them with GameBoxApi.updateUserEx, after showing a
 * progress dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.widget.Button;

import butterknife.BindView;

import cn.melsavio.libraries.util.DateTimeUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.widget.WheelView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanUserEx;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SetBirthdayDialog extends BaseDialog {

    @BindView(R.id.wv_year)
    WheelView wvYear;

    @BindView(R.id.wv_month)
    WheelView wvMonth;

    @BindView(R.id.wv_day)
    WheelView wvDay;

    @BindView(R.id.btn_cancel)
    Button btnCancel;

    @BindView(R.id.btn_commit)
    Button btnCommit;

    private List<String> years = null;
    private List<String> months = null;
    private List<String> days = null;

    public SetBirthdayDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_set_birthday;
    }

    @Override
    protected String getDialogTitle() {
        return "生日设置";
    }

    // 创建day
    private List<String> buildDayList(int day) {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= day; i++) {
            list.add(i + "");
        }
        return list;
    }

    @Override
    protected void initViews() {
        years = new ArrayList<>();
        months = new ArrayList<>();
        days = new ArrayList<>();

        // For current year Y the wheel runs from Y-51 up to Y-2, since startYear is Y-51 and the
        // last index is 49.
        int currentYear = getCurrentYear();

        // 年份范围: 当前年份前51年起共50年
        int startYear = currentYear - 50 - 1;
        // One loop fills all three lists: months take only the first 12 passes and days the first
        // 31.
        for (int i = 0; i < 50; i++) {
            years.add((startYear + i) + "");
            if (i < 12) {
                // 0 ~ 11
                months.add(i + 1 + "");
            }
            if (i < 31) {
                // 0 ~ 30
                days.add(i + 1 + "");
            }
        }
        wvYear.setItems(years);
        // Index 33 preselects startYear + 33, that is Y-18.
        wvYear.setSeletion(33);
        wvMonth.setItems(months);
        wvDay.setItems(days);
    }

    @Override
    protected void initData() {
        // 取消和确认按钮都用 throttleFirst 限流，一秒内只处理第一次点击
        RxView.clicks(btnCancel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new SetBirthdayDismissConsumer(this));

        RxView.clicks(btnCommit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new SetBirthdayRefreshConsumer(this));

        // 处理月底闰年上的矫正
        wvYear.setOnWheelViewListener(new SetBirthdayErrorHandlerA(this));

        wvMonth.setOnWheelViewListener(new SetBirthdayErrorHandlerB(this));
    }

    public void setDate(String date) {
        // A null or empty date leaves the wheels where they are.
        if (date == null || date.isEmpty()) {
            return;
        }

        String strDate;
        // A value with "-" is taken as text already in year-month-day form; any other value must
        // parse as a long, or parseLong throws NumberFormatException.
        if (date.contains("-")) {
            // as submitted: "<year>-<month>-<day>"
            strDate = date;
        } else {
            long lDate = Long.parseLong(date);
            // A timestamp of 0 counts as no birthday set and leaves the wheels unchanged.
            if (lDate == 0) {
                return;
            }
            strDate = DateTimeUtils.format(lDate, DateTimeUtils.DATE_PATTERN);
        }
        // The split needs at least three numeric parts; fewer parts throw
        // ArrayIndexOutOfBoundsException and non-numbers throw NumberFormatException.
        String[] strings = strDate.split("-");
        int year = Integer.parseInt(strings[0]);
        int month = Integer.parseInt(strings[1]);
        int day = Integer.parseInt(strings[2]);
        int currentYear = getCurrentYear();

        // Equals year minus startYear (Y-51); for example year Y-18 gives 33. Years outside the
        // list are clamped below, so Y-1 would give 50 and become 49.
        int yearIndex = year + 50 - currentYear + 1;
        if (yearIndex < 0) {
            yearIndex = 0;
        }

        if (yearIndex > 49) {
            yearIndex = 49;
        }

        wvYear.setSeletion(yearIndex);
        // Month and day lists start at "1", so value minus 1 is the index; these are not clamped.
        wvMonth.setSeletion(month - 1);
        wvDay.setSeletion(day - 1);
    }

    private int getCurrentYear() {
        // The current year is read as the four-digit "yyyy" text and parsed to an int.
        return Integer.parseInt(DateTimeUtils.formatNow("yyyy"));
    }

    final void submit() {
        ProgressDialogUtils.show(activity);
        // day、month、year
        String selYear = wvYear.getSeletedItem();
        String selMonth = wvMonth.getSeletedItem();
        String selDay = wvDay.getSeletedItem();
        // Items are not zero-padded, so month 2 and day 5 give "<year>-2-5".
        String date = selYear + "-" + selMonth + "-" + selDay;
        BeanUserEx bean = new BeanUserEx();
        bean.setBirthday(date);
        GameBoxApi.getInstance().updateUserEx(bean, activity, new SetBirthdayCallback(this));
    }

    /**
     * 更新day
     */
    final void updateDayWheel() {
        int month = Integer.parseInt(wvMonth.getSeletedItem());
        int year = Integer.parseInt(wvYear.getSeletedItem());
        // Keeps the selected day index so the same day can be reselected after the list is
        // rebuilt; it is lowered when the new month is shorter.
        int preDay = wvDay.getSeletedIndex();
        switch (month) {
            case 2:
                // 闰年二月29天
                if (year % 4 == 0) {
                    if (preDay > 28) preDay = 28;
                    wvDay.setItems(buildDayList(29));
                } else {
                    if (preDay > 27) preDay = 27;
                    wvDay.setItems(buildDayList(28));
                }
                break;
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                wvDay.setItems(buildDayList(31));
                break;
            default:
                // Thirty-day months: a selected 31st (index 30) becomes index 29, the 30th.
                if (preDay > 29) preDay = 29;
                wvDay.setItems(buildDayList(30));
                break;
        }
        // Reselects after setItems, which replaces the list the old index pointed into.
        wvDay.setSeletion(preDay);
    }

}
