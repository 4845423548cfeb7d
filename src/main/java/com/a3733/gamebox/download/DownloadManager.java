package com.a3733.gamebox.download;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import cn.melsavio.libraries.util.FileUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.lzy.okgo.OkGo;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.okserver.download.DownloadService;
import com.a3733.gamebox.okserver.download.DownloadTask;

import java.io.File;

/**
 * Screen-side entry to downloads: starts, pauses and removes game downloads through
 * DownloadController (network and storage checks, verification) and reads the tasks of the
 * download server.
 */
public class DownloadManager {

    public static final String UC_PACKAGE = "com.UCMobile";

    private static final DownloadManager INSTANCE = new DownloadManager();

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    private static com.a3733.gamebox.okserver.download.DownloadManager server() {
        return DownloadService.getDownloadManager();
    }

    /**
     * Resumes the task, or starts the game's download; with neither, resumes every task. Checks
     * the network (and the wifi-only setting) first.
     */
    public void startTask(Activity activity, BeanGame game, DownloadTask task) {
        DownloadController.getInstance().checkNetworkAndDownload(activity, game, task);
    }

    public void startDownload(Activity activity, BeanGame game, DownloadTask task) {
        startTask(activity, game, task);
    }

    /** Stops and drops the task of this game id, with its file. */
    public void cancelTask(String id) {
        DownloadController.getInstance().cancelTask(id);
    }

    public void removeTask(String id) {
        DownloadController.getInstance().removeTask(id);
    }

    public void pauseTask(String id) {
        server().pause(id);
    }

    public void pauseAll() {
        DownloadController.getInstance().pauseAll();
    }

    /** Removes every task and its file. */
    public void clearAll() {
        DownloadController.getInstance().removeAll();
    }

    public DownloadTask getTask(String id) {
        return id == null ? null : DownloadController.getInstance().getTaskById(id);
    }

    public DownloadTask getDownloadTask(String id) {
        return getTask(id);
    }

    /** The task at this row of the download list (newest first). */
    public DownloadTask getTask(int position) {
        return DownloadController.getInstance().getTask(position);
    }

    public int getTaskCount() {
        return DownloadController.getInstance().countAll();
    }

    /** Tasks waiting, preparing or downloading. */
    public int getRunningCount() {
        return DownloadController.getInstance().countActive();
    }

    public static BeanGame toGame(DownloadTask task) {
        return DownloadController.toBeanGame(task);
    }

    /** Verifies the downloaded APK and installs it. */
    public static void installFile(Activity activity, File file, BeanGame game) {
        DownloadController.installApk(activity, file, game);
    }

    /**
     * Where the game's APK is (or will be) saved: the task's file when one exists, otherwise the
     * download folder plus "<id>_<versionCode>.apk" as DownloadController names it.
     */
    public static String getDownloadPath(BeanGame game) {
        if (game == null) return "";
        DownloadTask task = INSTANCE.getTask(game.getId());
        if (task != null && !TextUtils.isEmpty(task.getFileName())) {
            return task.getFilePath();
        }
        String dir = FileUtils.getAppFilesPath(OkGo.getContext(), Environment.DIRECTORY_DOWNLOADS);
        return dir + "/" + game.getId() + "_" + game.getVersionCode() + ".apk";
    }

    /** Opens the game's download address in the UC browser. */
    public static void startUcDownload(Activity activity, BeanGame game) {
        if (activity == null || game == null || TextUtils.isEmpty(game.getDownA())) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(game.getDownA()));
        intent.setPackage(UC_PACKAGE);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show(activity, "未安装UC浏览器");
        }
    }
}
