/*
 * Notification settings. One switch turns push on or off through PushManager, another enables the
 * do-not-disturb window in AppSettings, and a button picks the window's start and end with two
 * chained time pickers. Times are stored and shown as zero-padded "HH:mm" strings. refreshDndText
 * rebuilds the label from AppSettings after every change, using the enabled flag and both ends.
 */
package com.a3733.gamebox.ui.etc;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.helper.PushManager;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.SettingItem;

public class SettingsNotificationActivity extends BaseActivity {

    @BindView(R.id.itemNotification)
    SettingItem itemNotification;
    @BindView(R.id.itemDND)
    SettingItem itemDND;
    @BindView(R.id.tvDND)
    TextView tvDND;
    @BindView(R.id.btnDND)
    View btnDND;

    /**
     * Picks the do-not-disturb range: first its start, then its end. Both are kept in AppSettings
     * only once the end is picked; cancelling either picker keeps the old range.
     */
    @OnClick({R.id.btnDND})
    public void onClick() {
        // Each picker opens at the stored value, so confirming without changes keeps that end of
        // the range.
        pickTime(AppSettings.getInstance().getNotificationDndStart(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                final String start = formatTime(hourOfDay, minute);
                pickTime(AppSettings.getInstance().getNotificationDndEnd(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        AppSettings.getInstance().setNotificationDndTime(start, formatTime(hourOfDay, minute));
                        refreshDndText();
                    }
                });
            }
        });
    }

    /** Opens a 24-hour picker at the given "HH:mm" time. */
    private void pickTime(String current, TimePickerDialog.OnTimeSetListener listener) {
        // Example: "22:30" splits into ["22", "30"], giving hour 22 and minute 30; a value without
        // exactly one colon, such as "", opens the picker at 00:00.
        String[] parts = current.split(":");
        int hour = parts.length == 2 ? Integer.parseInt(parts[0]) : 0;
        int minute = parts.length == 2 ? Integer.parseInt(parts[1]) : 0;
        new TimePickerDialog(activity, listener, hour, minute, true).show();
    }

    static String formatTime(int hourOfDay, int minute) {
        // Locale.US keeps ASCII digits on any device locale; hour 9 and minute 5 give "09:05", the
        // form pickTime parses back.
        return String.format(Locale.US, "%02d:%02d", hourOfDay, minute);
    }

    final void refreshDndText() {
        // When the window is disabled the stored times remain, but the label shows all-day alerts.
        if (AppSettings.getInstance().isNotificationDndEnable()) {
            String start = AppSettings.getInstance().getNotificationDndStart();
            String end = AppSettings.getInstance().getNotificationDndEnd();
            tvDND.setText("从 " + start + " 到 " + end);
        } else {
            tvDND.setText("全天提醒");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings_notification;
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("消息设置");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        itemNotification.getSwitchRight().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Push state lives in PushManager, not AppSettings, and the switch is loaded from
                // there below.
                PushManager.getInstance().setPushEnabled(activity, isChecked);
            }
        });
        itemDND.getSwitchRight().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The label is refreshed immediately so it follows the switch.
                AppSettings.getInstance().setNotificationDndEnable(isChecked);
                refreshDndText();
            }
        });

        // setChecked fires the listener only when it changes the switch, and the listener then
        // writes the loaded value back unchanged.
        itemNotification.getSwitchRight().setChecked(PushManager.getInstance().isPushEnabled());
        itemDND.getSwitchRight().setChecked(AppSettings.getInstance().isNotificationDndEnable());
        // Also when the stored state equals the switch's default, so the label is never empty.
        refreshDndText();
    }

}
