/*
 * Settings screen for download behaviour, storage cleanup, notifications, updates, feedback and
 * logout. Three switches mirror flags stored in the NetworkSettings singleton: onCreate registers
 * this activity as their listener and then loads the stored values, and onCheckedChanged writes
 * each toggle back. Buttons route through onClick by view id to confirm dialogs, other activities
 * or the Bugly upgrade check. onCreate also fills the download size, cache size and version
 * labels, and it shows the logout button only to a logged-in user.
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

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.PackageUtils;
import cn.melsavio.libraries.util.DialogUtils;
import cn.melsavio.libraries.util.NetworkUtils;
import cn.melsavio.libraries.util.FileUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.magic.NetworkSettings;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.magic.download.DownloadManager;
import com.a3733.gamebox.ui.user.UserFeedbackActivity;
import com.tencent.bugly.beta.Beta;

public class SettingsActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    // 下载设置
    @BindView(R.id.scWifi)
    SwitchCompat scWifi;
    @BindView(R.id.scAutoInstall)
    SwitchCompat scAutoInstall;
    @BindView(R.id.scAutoDelApk)
    SwitchCompat scAutoDelApk;

    // 默认安装包下载路径
    @BindView(R.id.tvDownloadDir)
    TextView tvDownloadDir;
    @BindView(R.id.btnSetDownloadDir)
    LinearLayout btnSetDownloadDir;

    // 清除下载目录
    @BindView(R.id.tvDownloadSize)
    TextView tvDownloadSize;
    @BindView(R.id.btnClearDownloadDir)
    LinearLayout btnClearDownloadDir;

    // 清除缓存目录
    @BindView(R.id.tvCacheSize)
    TextView tvCacheSize;
    @BindView(R.id.btnClearCache)
    LinearLayout btnClearCache;

    // 消息设置
    @BindView(R.id.btnNotification)
    LinearLayout btnNotification;

    @BindView(R.id.tvVersion)
    TextView tvVersion;

    // 检查更新
    @BindView(R.id.btnCheckUpdate)
    LinearLayout btnCheckUpdate;

    // 问题反馈
    @BindView(R.id.btnFeedback)
    LinearLayout btnFeedback;

    @BindView(R.id.btnLogout)
    TextView btnLogout;

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("设置");
        super.setupToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Dispatches on the id of the switch that changed; an id with no case leaves every setting
        // untouched.
        switch (buttonView.getId()) {
            case R.id.scWifi:
                NetworkSettings.getInstance().setWifiDownloadOnly(isChecked);
                // Only enabling Wi-Fi-only while the device is off Wi-Fi reaches DownloadManager.
                // Turning the switch off, or on while connected to Wi-Fi, just stores the flag.
                if (isChecked && !NetworkUtils.isWifi(context)) {
                    DownloadManager.getInstance().resumeDownloads();
                }
                break;
            case R.id.scAutoInstall:
                NetworkSettings.getInstance().setAutoInstall(isChecked);
                break;
            case R.id.scAutoDelApk:
                NetworkSettings.getInstance().setAutoDeleteApk(isChecked);
                break;
        }
    }

    @OnClick({R.id.btnSetDownloadDir, R.id.btnClearDownloadDir, R.id.btnClearCache,
            R.id.btnNotification, R.id.btnCheckUpdate, R.id.btnFeedback,
            R.id.btnAboutUs, R.id.btnLogout})
    public void onClick(View view) {
        // Every id in the @OnClick list has a case. The two clear actions and logout go through a
        // confirm dialog whose listener receives this activity. The other buttons start another
        // activity or call Beta.checkUpgrade directly.
        switch (view.getId()) {
            case R.id.btnSetDownloadDir:
                break;
            case R.id.btnClearDownloadDir:
                // The clearing itself is left to ClearDownloadDirListener and happens only through
                // the dialog's confirm path.
                DialogUtils.showConfirmDialog(context, "确定清空下载目录？", new ClearDownloadDirListener(this));
                break;
            case R.id.btnClearCache:
                DialogUtils.showConfirmDialog(context, "确定清除缓存？", new ClearCacheListener(this));
                break;
            case R.id.btnNotification:
                ActivityUtils.start(context, SettingsNotificationActivity.class);
                break;
            case R.id.btnCheckUpdate:
                Beta.checkUpgrade();
                break;
            case R.id.btnFeedback:
                ActivityUtils.start(context, UserFeedbackActivity.class);
                break;
            case R.id.btnAboutUs:
                ActivityUtils.start(context, AboutUsActivity.class);
                break;
            case R.id.btnLogout:
                // Logout is likewise confirmed first; LogoutListener receives this activity.
                DialogUtils.showConfirmDialog(context, "退出登录", new LogoutListener(this));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Listeners are registered before setChecked. setChecked notifies only when the state
        // actually changes, so loading a stored value that differs from the layout's initial state
        // also runs onCheckedChanged. For example, if scWifi starts unchecked and the stored flag
        // is true, true is written back, and off Wi-Fi resumeDownloads is called during onCreate.
        scWifi.setOnCheckedChangeListener(this);
        scAutoInstall.setOnCheckedChangeListener(this);
        scAutoDelApk.setOnCheckedChangeListener(this);
        scWifi.setChecked(NetworkSettings.getInstance().isWifiDownloadOnly());
        scAutoInstall.setChecked(NetworkSettings.getInstance().isAutoInstall());
        scAutoDelApk.setChecked(NetworkSettings.getInstance().isAutoDeleteApk());

        // Both sizes come from FileUtils and are computed once, when the screen is created.
        tvDownloadSize.setText(FileUtils.getDownloadSize(context));
        tvCacheSize.setText(FileUtils.getCacheSize(context));
        tvVersion.setText("当前版本：" + PackageUtils.getVersionName(context));

        // Logout visibility is decided once here. GONE hides the button and removes its space when
        // no user is logged in.
        if (UserManager.getInstance().isLoggedIn()) {
            btnLogout.setVisibility(View.VISIBLE);
        } else {
            btnLogout.setVisibility(View.GONE);
        }
    }
}
