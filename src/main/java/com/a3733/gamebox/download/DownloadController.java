/*
 * Turns game beans into download tasks, queues them on the app-wide download manager and checks
 * finished APKs before installing them. A request enters through checkNetworkAndDownload, which
 * checks connectivity and the Wi-Fi-only setting. handleDownload then chooses between resuming the
 * listed tasks, resuming one task or starting a new one. startDownload and resumeTask both end in
 * enqueueTask, which attaches a fresh DownloadNotification as listener. For a downloaded file,
 * verifyAndInstall compares its MD5 with the expected value and either hands it to
 * installInBackground or asks the user through a dialog. The counting, cancel and remove methods
 * all read and change the same manager returned by DownloadService.
 */
package com.a3733.gamebox.download;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.Signature;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import cn.melsavio.libraries.magic.ActivityStack;
import cn.melsavio.libraries.magic.EventBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DialogUtils;
import cn.melsavio.libraries.util.FileUtils;
import cn.melsavio.libraries.util.LogUtil;
import cn.melsavio.libraries.util.Md5Utils;
import cn.melsavio.libraries.util.NetworkUtils;
import cn.melsavio.libraries.util.PackageUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.error.PackageError;
import com.a3733.gamebox.bean.error.SignError;
import com.a3733.gamebox.helper.AnalyticsManager;
import com.a3733.gamebox.manager.ErrorReporter;
import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.okserver.download.DownloadManager;
import com.a3733.gamebox.okserver.download.DownloadService;
import com.a3733.gamebox.okserver.download.DownloadTask;
import com.a3733.gamebox.okserver.download.TaskInfo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

/**
 * 下载控制器
 */
public class DownloadController {

    private static final String logTag = "q";

    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance,
     * reached through getInstance.
     */
    private static DownloadController instance = new DownloadController();

    private DownloadController() {
    }

    /** The download server of the running application. */
    private static DownloadManager downloadManager() {
        return DownloadService.getDownloadManager();
    }

    public static BeanGame toBeanGame(DownloadTask task) {
        BeanGame game = new BeanGame();
        game.setId(task.getId());
        game.setDownA(task.getDownA());
        TaskInfo info = task.getTaskInfo();
        if (info != null) {
            game.setTitle(info.getTitle());
            game.setTitlepic(info.getTitlepic());
            game.setPackageName(info.getPackageName());
            game.setVersion(info.getVersion());
            game.setVersionCode(info.getVersionCode());
            game.setClassid(info.getClassid());
            game.setLicenseMd5(info.getLicenseMd5());
            game.setMd5(info.getMd5());
        }
        return game;
    }

    public static DownloadController getInstance() {
        return instance;
    }

    /**
     * Always attaches a new TaskInfo, so a task built here never has null info. File path, file
     * name and creation time are not set here; startDownload fills them.
     */
    public static DownloadTask toDownloadTask(BeanGame game) {
        DownloadTask task = new DownloadTask();
        task.setId(game.getId());
        task.setDownA(game.getDownA());

        TaskInfo info = new TaskInfo();
        info.setTitle(game.getTitle());
        info.setTitlepic(game.getTitlepic());
        info.setPackageName(game.getPackageName());
        info.setVersion(game.getVersion());
        info.setVersionCode(game.getVersionCode());
        info.setClassid(game.getClassid());
        info.setLicenseMd5(game.getLicenseMd5());
        info.setMd5(game.getMd5());
        task.setTaskInfo(info);

        return task;
    }

    /**
     * Storage is checked once up front, and resumeTask checks it again before enqueuing each task
     * returned by getTasks(true).
     */
    private void resumeAllTasks(Activity activity) {
        if (!FileUtils.isExternalStorageMounted()) {
            ToastUtils.showToast(activity, "未检测到SD卡，无法开始下载");
            return;
        }

        List<DownloadTask> tasks = downloadManager().getTasks(true);
        for (DownloadTask task : tasks) {
            resumeTask(activity, task);
        }
    }

    /**
     * Each guard shows a toast and returns without queuing anything. The cases are a missing URL,
     * id or package name, unmounted external storage, and a download directory that neither exists
     * nor can be created.
     */
    private void startDownload(Activity activity, BeanGame game) {
        if (TextUtils.isEmpty(game.getDownA())) {
            ToastUtils.showToast(activity, "download url is empty");
            return;
        }
        if (TextUtils.isEmpty(game.getId())) {
            ToastUtils.showToast(activity, "id is empty");
            return;
        }
        if (TextUtils.isEmpty(game.getPackageName())) {
            ToastUtils.showToast(activity, "package name is empty");
            return;
        }
        if (!FileUtils.isExternalStorageMounted()) {
            ToastUtils.showToast(activity, "未检测到SD卡，无法开始下载");
            return;
        }
        String path = FileUtils.getAppFilesPath(activity, Environment.DIRECTORY_DOWNLOADS);
        File file = new File(path);
        // mkdirs is only tried when the directory is missing; a false return there means it could
        // not be created.
        if (!file.exists() && !file.mkdirs()) {
            ToastUtils.showToast(activity, "下载目录创建出错");
            return;
        }

        DownloadTask task = toDownloadTask(game);
        task.setFilePath(path);
        // The file name joins id and version code, so id "1024" with version code "37" gives
        // 1024_37.apk, and a new version of the same game gets a different file.
        task.setFileName(game.getId() + "_" + game.getVersionCode() + ".apk");
        task.setCreateTime(System.currentTimeMillis());

        enqueueTask(activity, task);

        // Tracking runs right after enqueueing and does not wait for the download to start or
        // succeed.
        trackAdded(activity, task);
    }

    /**
     * Every call builds a new notification listener and a new GET request, including when an
     * existing task is resumed.
     */
    private void enqueueTask(Activity activity, DownloadTask task) {
        DownloadNotification downloadNotification = new DownloadNotification(activity, task);
        GetRequest request = OkGo.get(task.getDownA());
        // Read timeout is 1000 * 10 ms, that is 10 seconds.
        request.readTimeOut(1000 * 10);
        downloadManager().enqueue(task, request, downloadNotification);
    }

    /**
     * The hash check uses the bean's md5 field through the converted task, so it passes without
     * hashing when the bean has none.
     */
    public static void installApk(Activity activity, File file, BeanGame game) {
        verifyAndInstall(activity, file, toDownloadTask(game));
    }

    /**
     * A passing check installs straight away. A failing one needs a live top activity for the
     * dialog; if the top activity is destroyed, only a toast is shown and nothing is installed.
     */
    public static void verifyAndInstall(Activity activity, File file, DownloadTask task) {
        if (verifyFileMd5(activity, file, task)) {
            installInBackground(activity, file, task);
        } else {
            // The dialog is attached to the activity on top of the stack rather than to the
            // caller, which may no longer be in front when a download finishes.
            Activity topActivity = ActivityStack.getInstance().getTopActivity();
            if (ActivityUtils.isActivityDestroyed(topActivity)) {
                ToastUtils.showToast(activity, "校验未通过，下载文件与服务端信息不一致！");
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(topActivity);
            String name = task.getName();
            // The title is set only when the task has a non-empty name.
            if (!TextUtils.isEmpty(name))
                builder.setTitle(name);
            builder.setMessage("校验未通过，下载文件与服务端信息不一致！")
                    .setPositiveButton("重新下载", new RedownloadDialogListener(task, activity))
                    .setNegativeButton("不管，继续安装", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    installInBackground(activity, file, task);
                }
            });
            AlertDialog alertDialog = builder.create();
            // Touches outside the dialog do not dismiss it.
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        }
    }

    /**
     * Builds the event name by appending the version code, e.g. "download_added37", then sends the
     * same id and version to the server API.
     */
    private void trackAdded(Context context, DownloadTask task) {
        String versionCode = task.getVersionCode();
        String eventName = "download_added" + versionCode;
        AnalyticsManager.getInstance().trackEvent(context, eventName);
        GameBoxApi.getInstance().downloadAdded(task.getId(), versionCode);
    }

    /**
     * Counts tasks whose state is 5 when finished is true, and all other tasks when it is false.
     * For the same task list, countFinished(true) + countFinished(false) equals countAll().
     */
    public int countFinished(boolean finished) {
        int count = 0;
        List<DownloadTask> tasks = downloadManager().getAllTasks();
        for (DownloadTask task : tasks) {
            if (finished) {
                if (task.getState() == 5) {
                    count++;
                }
            } else {
                if (task.getState() != 5) {
                    count++;
                }
            }
        }

        return count;
    }

    /**
     * Indexes the list from getTasks(true), the same list resumeAllTasks walks; List.get throws
     * for an index out of range.
     */
    public DownloadTask getTask(int index) {
        return downloadManager().getTasks(true).get(index);
    }

    public DownloadTask getTaskById(@NonNull String id) {
        return downloadManager().getTask(id);
    }

    public void checkNetworkAndDownload(Activity activity, BeanGame game, DownloadTask task) {
        // Stops here when checkNetwork reports no usable network.
        boolean networkValid = NetworkUtils.checkNetwork(activity, true);
        if (!networkValid)
            return;

        // On Wi-Fi the download is handled at once; otherwise the outcome depends on the
        // Wi-Fi-only setting.
        boolean isWifi = NetworkUtils.isWifi(activity);
        if (isWifi) {
            handleDownload(activity, game, task);
        } else {
            AppSettings sp = AppSettings.getInstance();
            // With Wi-Fi-only on, nothing is downloaded here; the alert's listener receives this
            // controller and the activity.
            if (sp.isOnlyWifiDownload()) {
                DialogUtils.showAlert(activity, "提示", "当前为仅限WIFI下载，您可以在“设置”中进行修改",
                        new WifiOnlyDialogListener(this, activity));
            } else {
                // Otherwise the user is warned about mobile data charges, and the download
                // continues from the alert's click listener with the same arguments.
                DialogUtils.showAlert(activity,
                        "您未使用WIFI网络连接，继续下载会产生流量费用",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                handleDownload(activity, game, task);
                            }
                        });
            }
        }
    }

    /**
     * A non-null game always starts a fresh download, even when a task is also passed. With no
     * game, a null task resumes everything, and a task that already has a file name is resumed as
     * it is.
     */
    final void handleDownload(Activity activity, BeanGame game, DownloadTask task) {
        if (game == null) {
            if (task == null) { // 开始全部下载
                resumeAllTasks(activity);
                return;
            }

            // 已有文件名的任务直接恢复
            if (!TextUtils.isEmpty(task.getFileName())) {
                resumeTask(activity, task);
                return;
            }
            // A task without a file name lacks what startDownload sets, so it is rebuilt into a
            // bean and started like a new download.
            game = toBeanGame(task);
        }

        startDownload(activity, game);
    }

    /**
     * Counts tasks in state 1, 2 or 3; tasks in any other state are not counted.
     */
    public int countActive() {
        int count = 0;
        List<DownloadTask> tasks = downloadManager().getAllTasks();
        for (DownloadTask task : tasks) {
            int state = task.getState();
            if (state == 3) {
                count++;
            } else if (state == 1) {
                count++;
            } else if (state == 2) {
                count++;
            }
        }
        return count;
    }

    public void cancelTask(String fileName) {
        // The key is passed straight to the manager; removeTask takes the same kind of key.
        downloadManager().cancel(fileName);
    }

    public int countAll() {
        return downloadManager().getAllTasks().size();
    }

    public void removeTask(String fileName) {
        downloadManager().remove(fileName);
    }

    /**
     * Unlike startDownload, this keeps the task's existing path and file name and tracks no added
     * event.
     */
    private void resumeTask(Activity activity, DownloadTask task) {
        if (!FileUtils.isExternalStorageMounted()) {
            ToastUtils.showToast(activity, "未检测到SD卡，无法开始下载");
            return;
        }

        enqueueTask(activity, task);
    }

    public void pauseAll() {
        downloadManager().pauseAll();
    }

    public void removeAll() {
        downloadManager().removeAll();
    }

    /**
     * Returns true without hashing when the task has no expected MD5, and also when the local hash
     * comes back empty. Only two non-empty hashes that differ, ignoring case, fail. A failure is
     * tracked as "apk_verify_err" plus the version code and reported with both hashes.
     */
    private static boolean verifyFileMd5(Activity context, File file, DownloadTask task) {
        String sMd5 = task.getMd5();
        LogUtil.w(logTag, "S -> " + sMd5);

        if (TextUtils.isEmpty(sMd5))
            return true;

        String lMd5 = Md5Utils.getMd5(file);
        LogUtil.w(logTag, "L -> " + lMd5);

        if (TextUtils.isEmpty(lMd5))
            return true;

        if (!sMd5.equalsIgnoreCase(lMd5)) {
            AnalyticsManager.getInstance().trackEvent(context,
                    "apk_verify_err" + task.getVersionCode());

            PackageError packageError = new PackageError(task.getId(),
                    task.getVersionCode(), sMd5, lMd5);
            ErrorReporter.getInstance().report(packageError);
            return false;
        }
        return true;
    }

    static void installInBackground(Activity activity, File file, DownloadTask task) {
        // Posts a DownloadEvent with code 1 for the package before the work starts.
        EventBus.getInstance().post(new DownloadEvent(task.getPackageName(), 1));

        // BackgroundInstall runs on the IO scheduler, and its Boolean result reaches
        // InstallConsumer on the main thread.
        Observable.create(new BackgroundInstall(activity, file, task))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InstallConsumer(task, activity, file));
    }

    /**
     * Compares the MD5 hex of the APK's signing certificate bytes with the task's expected
     * signature value. A missing expected value, an unreadable signature or an empty computed hash
     * all pass. A mismatch is tracked as "cert_verify_err" plus the version code, reported with
     * both values, and returns false.
     */
    static boolean verifyCertificate(Activity activity, File file, DownloadTask task) {
        String sMd5 = task.getSignature();
        LogUtil.i(logTag, "S -> " + sMd5);

        if (TextUtils.isEmpty(sMd5))
            return true;

        // 计算本地包文件证书值
        Signature signature = PackageUtils.getSignature(file.getAbsolutePath());
        if (signature != null) {
            String lMd5 = Md5Utils.toMd5Hex(signature.toByteArray());
            LogUtil.i(logTag, "L -> " + lMd5);
            if (TextUtils.isEmpty(lMd5))
                return true;

            if (!sMd5.equalsIgnoreCase(lMd5)) {
                AnalyticsManager.getInstance().trackEvent(activity,
                        "cert_verify_err" + task.getVersionCode());

                SignError signError = new SignError(task.getId(),
                        task.getVersionCode(), sMd5, lMd5);
                ErrorReporter.getInstance().report(signError);
                return false;
            }
        }
        return true;
    }
}
