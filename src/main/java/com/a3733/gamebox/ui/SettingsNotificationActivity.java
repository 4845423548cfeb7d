/*
 * Notification settings screen with switches for notifications, sound, vibration and
 * do-not-disturb. The master, sound and vibrate flags live in the NotificationSettings singleton,
 * which initViews caches in settingsManager. The do-not-disturb flag and its start and end times
 * live in NetworkSettings. onCreate registers this activity as the listener of all four switches
 * and then loads their stored states. onCheckedChanged saves each toggle and adjusts which rows
 * are shown or enabled.
 */
package com.a3733.gamebox.ui;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.magic.NetworkSettings;
import com.a3733.gamebox.magic.NotificationSettings;

public class SettingsNotificationActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.scNotification)
    SwitchCompat scNotification;
    @BindView(R.id.scSound)
    SwitchCompat scSound;
    @BindView(R.id.layoutSound)
    LinearLayout layoutSound;
    @BindView(R.id.scVibrate)
    SwitchCompat scVibrate;
    @BindView(R.id.layoutVibrate)
    LinearLayout layoutVibrate;
    @BindView(R.id.scDND)
    SwitchCompat scDND;
    @BindView(R.id.tvDND)
    TextView tvDND;
    @BindView(R.id.btnDND)
    LinearLayout btnDND;
    @BindView(R.id.layoutDND)
    LinearLayout layoutDND;

    /**
     * Assigned in initViews. The reads in onCreate and onCheckedChanged assume that assignment has
     * already happened.
     */
    private NotificationSettings settingsManager;

    /**
     * Builds the tvDND label from NetworkSettings rather than from the switch. With DND on it
     * shows the stored start and end strings, for example start 22:00 and end 08:00 give 从 22:00 到
     * 08:00. With DND off it shows 全天提醒.
     */
    private void updateDndText() {
        if (NetworkSettings.getInstance().isDndEnabled()) {
            String startTime = NetworkSettings.getInstance().getDndStart();
            String endTime = NetworkSettings.getInstance().getDndEnd();
            tvDND.setText("从 " + startTime + " 到 " + endTime);
        } else {
            tvDND.setText("全天提醒");
        }
    }

    @OnClick(R.id.btnDND)
    public void onClick() {
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("消息设置");
        super.setupToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings_notification;
    }

    @Override
    protected void initViews() {
        settingsManager = NotificationSettings.getInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Listeners are attached before the stored states are loaded. Any switch whose stored
        // value differs from its layout default therefore fires onCheckedChanged now, which writes
        // the value back and applies its visibility or enabled effects. For example, loading scDND
        // as true enables btnDND and refreshes the tvDND label.
        scNotification.setOnCheckedChangeListener(this);
        scSound.setOnCheckedChangeListener(this);
        scVibrate.setOnCheckedChangeListener(this);
        scDND.setOnCheckedChangeListener(this);

        // settingsManager must already be set by initViews during super.onCreate; otherwise this
        // call dereferences null.
        scNotification.setChecked(settingsManager.isNotificationEnabled());
        scSound.setChecked(settingsManager.isSoundEnabled());
        scVibrate.setChecked(settingsManager.isVibrateEnabled());
        scDND.setChecked(NetworkSettings.getInstance().isDndEnabled());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.scNotification:
                settingsManager.setNotificationEnabled(isChecked);
                // Both branches hide layoutDND and btnDND. Only the sound and vibrate rows differ
                // between on and off.
                if (isChecked) {
                    layoutSound.setVisibility(View.VISIBLE);
                    layoutVibrate.setVisibility(View.VISIBLE);
                    layoutDND.setVisibility(View.GONE);
                    btnDND.setVisibility(View.GONE);
                } else {
                    layoutSound.setVisibility(View.GONE);
                    layoutVibrate.setVisibility(View.GONE);
                    layoutDND.setVisibility(View.GONE);
                    btnDND.setVisibility(View.GONE);
                }
                break;
            case R.id.scSound:
                settingsManager.setSoundEnabled(isChecked);
                break;
            case R.id.scVibrate:
                settingsManager.setVibrateEnabled(isChecked);
                break;
            case R.id.scDND:
                NetworkSettings.getInstance().setDndEnabled(isChecked);
                // btnDND is enabled only while DND is on. The label refresh comes after the flag
                // is stored because updateDndText reads the flag back from NetworkSettings.
                btnDND.setEnabled(isChecked);
                updateDndText();
                break;
        }
    }

}
