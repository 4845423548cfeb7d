/*
 * Settings screen with three switches that write the Wi-Fi-only download, auto-install and
 * auto-delete-APK flags to AppSettings. Two items clear the download directory and the cache after
 * confirmation. The others open notification settings, feedback or about-us, or run an update
 * check. onCreate first wires the switch listeners, then loads stored values into the switches and
 * into the size and version labels.
 */
package com.a3733.gamebox.ui.etc;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DialogUtils;
import cn.melsavio.libraries.util.FileUtils;
import cn.melsavio.libraries.util.PackageUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.helper.UpdateChecker;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.user.UserFeedbackActivity;
import com.a3733.gamebox.widget.SettingItem;

public class SettingsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.itemWifi)
    SettingItem itemWifi;
    @BindView(R.id.itemAutoInstall)
    SettingItem itemAutoInstall;
    @BindView(R.id.itemAutoDelApk)
    SettingItem itemAutoDelApk;
    @BindView(R.id.itemClearDownloadDir)
    SettingItem itemClearDownloadDir;
    @BindView(R.id.itemClearCache)
    SettingItem itemClearCache;
    @BindView(R.id.itemCheckUpdate)
    SettingItem itemCheckUpdate;

    /**
     * itemNoop is routed here but its case does nothing, so taps on it have no effect.
     */
    @OnClick({R.id.itemNoop, R.id.itemClearDownloadDir, R.id.itemClearCache, R.id.itemNotification,
            R.id.itemCheckUpdate, R.id.itemFeedback, R.id.itemAboutUs})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.itemNoop:
                break;
            case R.id.itemClearDownloadDir: {
                // Clearing runs only on the confirm button, since no negative listener is given.
                DialogUtils.showConfirm(activity, "确定清空下载目录？",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                FileUtils.clearDownloadDir(activity);
                                // The label is recomputed from FileUtils after clearing, so it
                                // shows the size actually left rather than an assumed zero; the
                                // cache item below follows the same pattern.
                                itemClearDownloadDir.getTvRight().setText(FileUtils.getDownloadDirSize(activity));
                            }
                        });
                break;
            }
            case R.id.itemClearCache: {
                DialogUtils.showConfirm(activity, "确定清除缓存？",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                FileUtils.clearCache(activity);
                                itemClearCache.getTvRight().setText(FileUtils.getCacheSize(activity));
                            }
                        });
                break;
            }
            case R.id.itemNotification:
                ActivityUtils.startActivity(activity, SettingsNotificationActivity.class);
                break;
            case R.id.itemCheckUpdate:
                new UpdateChecker(activity).check();
                break;
            case R.id.itemFeedback:
                ActivityUtils.startActivity(activity, UserFeedbackActivity.class);
                break;
            case R.id.itemAboutUs:
                ActivityUtils.startActivity(activity, AboutUsActivity.class);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("设置");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Listeners are attached before the setChecked calls below. setChecked fires a listener
        // only when it changes the switch, and then it writes the loaded value back to AppSettings
        // unchanged.
        itemWifi.getSwitchRight().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppSettings.getInstance().setOnlyWifiDownload(isChecked);
            }
        });
        itemAutoInstall.getSwitchRight().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppSettings.getInstance().setAutoInstall(isChecked);
            }
        });
        itemAutoDelApk.getSwitchRight().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppSettings.getInstance().setAutoDelApk(isChecked);
            }
        });

        itemWifi.getSwitchRight().setChecked(AppSettings.getInstance().isOnlyWifiDownload());
        itemAutoInstall.getSwitchRight().setChecked(AppSettings.getInstance().isAutoInstall());
        itemAutoDelApk.getSwitchRight().setChecked(AppSettings.getInstance().isAutoDelApk());
        // Both size labels are read from disk when the screen opens and refreshed only by the
        // clear actions.
        itemClearDownloadDir.getTvRight().setText(FileUtils.getDownloadDirSize(activity));
        itemClearCache.getTvRight().setText(FileUtils.getCacheSize(activity));
        // The version name comes from the installed package via PackageUtils.
        itemCheckUpdate.getTvRight().setText("当前版本：" + PackageUtils.getVersionName(activity));
    }

}
