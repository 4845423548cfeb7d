/*
 * Checks the server for a newer app version and offers it to the user. check sends the request
 * with an UpdateCheckCallback that holds this checker. hasNewVersion compares against the
 * installed versionCode, shouldAlert applies the server's alert limits to the stored alert record,
 * and showUpdateDialog offers the update. startDownload reports the update and downloads the APK
 * with UpdateDownloadListener. The checking flag, apkFile and updateData are package fields shared
 * with these helper classes.
 */
package com.a3733.gamebox.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v7.app.AlertDialog;

import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.JBeanUpdateCheck;
import com.a3733.gamebox.bean.local.LBeanUpdateAlert;
import com.a3733.gamebox.bean.local.LBeanUpdateAlertDao;
import cn.melsavio.libraries.util.FileUtils;
import cn.melsavio.libraries.util.FormatUtils;
import cn.melsavio.libraries.util.NetworkUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;

import java.io.File;

public class UpdateChecker {

    Activity activity;
    private PackageManager packageManager;
    private String packageName;

    /**
     * Table of LBeanUpdateAlert records holding the alert count and last alert time that
     * shouldAlert reads. It is taken once in the constructor, so the database must be open by
     * then.
     */
    final LBeanUpdateAlertDao alertDao;
    /**
     * A second check while this is true returns at once without a request.
     */
    boolean checking;
    File apkFile;
    JBeanUpdateCheck.DataBean updateData;

    public UpdateChecker(Activity activity) {
        this.activity = activity;
        packageManager = activity.getPackageManager();
        packageName = activity.getPackageName();

        alertDao = DaoManager.getInstance().getDaoSession()
                .getLBeanUpdateAlertDao();
    }

    void showUpdateDialog(Activity activity, boolean check, JBeanUpdateCheck.DataBean updateData) {
        if (null == updateData) {
            return;
        }

        updateData.getDialogStyle();

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(updateData.getTitle());
        builder.setMessage("版本：" + updateData.getVersionName() +  "\n"
                + "大小：" + FormatUtils.formatSize(updateData.getFileSize()) + "\n"
                + updateData.getInfo());
        builder.setPositiveButton("立即更新", new UpdatePositiveListener(this, updateData));
        // A forced update with check false gets no later button, and Back does not close it;
        // otherwise the user may dismiss the dialog.
        final boolean cancelAble = check || !updateData.isForceUpdate();
        if (cancelAble) {
            builder.setNegativeButton("以后再说", new UpdateNegativeListener(this));
        }
        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(cancelAble);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    void startDownload(final String downloadUrl) {
        GameBoxApi.getInstance().reportUpdate(updateData);
        apkFile = FileUtils.getFile(FileUtils.getDir(activity, Environment.DIRECTORY_DOWNLOADS) + "update",
                "update.apk");

        FileDownloader.getInstance()
                .setContext(activity)
                .setTitle("极速狂飙ing...")
                .setTargetPath(apkFile.getAbsolutePath())
                .setUrl(downloadUrl)
                .setListener(new UpdateDownloadListener(this))
                .start();
    }

    boolean shouldAlert(Context context, JBeanUpdateCheck.DataBean updateData,
                        LBeanUpdateAlert record) {
        // Forced updates always alert. Otherwise the Wi-Fi, count and period rules can each veto.
        // Example: alertNum 3 with 3 recorded alerts gives false; alertPeriod 3600 with the last
        // alert 10 minutes ago gives false, since 600000 ms < 3600000 ms.
        if (updateData.isForceUpdate()) {
            return true;
        }

        if (updateData.isOnlyWifi() && !NetworkUtils.isWifi(context)) {
            return false;
        }

        final int alertNum = updateData.getAlertNum();
        // An alertNum of zero or less means no count limit.
        if (alertNum > 0 && record.getAlertCount() >= alertNum) {
            return false;
        }

        final int alertPeriod = updateData.getAlertPeriod();
        // alertPeriod is in seconds. Multiplying by 1000L makes the product long, so large periods
        // do not overflow int.
        if (alertPeriod > 0) {
            final long now = System.currentTimeMillis();
            if (now - record.getLastAlertAt() < alertPeriod * 1000L) {
                return false;
            }
        }

        return true;
    }

    boolean hasNewVersion(JBeanUpdateCheck.DataBean updateData) {
        if (null == updateData) {
            return false;
        }
        boolean hasNew = false;
        // Any exception, such as the package not being found, leaves hasNew false.
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            hasNew = packageInfo.versionCode < updateData.getVersionCode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasNew;
    }

    /**
     * Check asked for by the user: with a progress dialog and an "up to date" message.
     */
    public void check() {
        check(true, false);
    }

    /**
     * manual: asked for by the user, so a newer version is always shown; otherwise the server's
     * alert limits apply. silent: no progress dialog and no "up to date" message.
     */
    public void checkUpdate(boolean manual, boolean silent) {
        check(manual, silent);
    }

    public void check(boolean autoCheck, boolean ignoreNewVersion) {
        if (checking) {
            return;
        }
        checking = true;
        // ignoreNewVersion only skips the progress dialog here; both flags are passed on to the
        // API and the callback.
        if (!ignoreNewVersion) {
            ProgressDialogUtils.show(activity, "正在检查更新...");
        }
        GameBoxApi.getInstance().checkUpdate(autoCheck, activity, new UpdateCheckCallback(this, autoCheck, ignoreNewVersion));
    }

}
