/*
 * Shows and drives a game's download, install, update and launch cycle from one button. init binds
 * an Activity and a BeanGame and renders the task DownloadManager holds under the game's id; while
 * attached, the button also re-renders on DownloadInfo posts from the default EventBus whose
 * package name matches the game, and keeps a package broadcast receiver registered. updateState
 * turns a task's numeric state into a label, bar drawable and byte progress, and onClick maps the
 * same states to actions: resume, pause, install, launch or download again. Installed and newest
 * version codes decide between open and update.
 */
package com.a3733.gamebox.magic.download;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.melsavio.libraries.util.PackageUtils;
import cn.melsavio.libraries.util.FileUtils;
import cn.melsavio.libraries.util.FormatUtils;
import cn.melsavio.libraries.util.LogUtil;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.lzy.okserver.download.DownloadInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DownloadButton extends FrameLayout implements View.OnClickListener {

    private static final String TAG = DownloadButton.class.getSimpleName();

    /**
     * Set only by init and used as the context for starting downloads and reading version codes,
     * so init must run before a click or a version check.
     */
    private Activity activity;
    private BeanGame game;

    private ProgressBar progressBar;
    private TextView statusText;

    private Drawable downloadDrawable;
    private Drawable installDrawable;
    private Drawable openDrawable;
    private Drawable updateDrawable;

    /**
     * Optional hook told about every non-null DownloadInfo that reaches updateState, before the
     * bar is redrawn.
     */
    private DownloadListener listener;

    /**
     * One receiver per button, given this button; registered in onAttachedToWindow and
     * unregistered in onDetachedFromWindow.
     */
    private BroadcastReceiver packageReceiver = new DownloadPackageReceiver(this);

    private void registerPackageReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        // Package broadcasts carry a package: URI, and a filter without a data scheme matches only
        // intents with no data, so this line is what lets the filter match them.
        intentFilter.addDataScheme("package");
        getContext().registerReceiver(packageReceiver, intentFilter);
    }

    private void updateProgress(int curProgress) {
        progressBar.setProgress(curProgress);
        // A positive primary progress fills the bar behind the label, giving black text over the
        // filled bar; 0 leaves the bar empty and the text white.
        statusText.setTextColor(curProgress > 0 ? Color.BLACK : Color.WHITE);
    }

    public DownloadButton(Context context) {
        super(context);
        initView(context);
    }

    public DownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DownloadButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.magic_download_button, this);

        progressBar = (ProgressBar) view.findViewById(R.id.progress);
        statusText = (TextView) view.findViewById(R.id.statusText);

        setOnClickListener(this);

        // 初始化
        downloadDrawable = getResources().getDrawable(R.drawable.progressbar_download);
        // The four drawables are loaded once here and swapped onto the bar by setProgressStyle as
        // the state changes.
        installDrawable = getResources().getDrawable(R.drawable.progressbar_install);
        openDrawable = getResources().getDrawable(R.drawable.progressbar_open);
        updateDrawable = getResources().getDrawable(R.drawable.progressbar_update);
    }

    private void setProgressStyle(Drawable drawable) {
        // Clears the byte progress first so a download's secondary fill does not show through the
        // install, open or update styles.
        progressBar.setSecondaryProgress(0);
        progressBar.setProgressDrawable(drawable);
    }

    /**
     * 开始下载
     */
    private void startDownload(DownloadInfo _downloadInfo) {
        // A non-null task is handed back to DownloadManager as is, with no game. With no task, a
        // download URL is required, and any existing task under this game's id is removed first so
        // the new download, built from the game, does not sit beside an old record.
        if (_downloadInfo != null) {
            DownloadManager.getInstance().download(activity, null, _downloadInfo);
        } else {
            if (game != null && !TextUtils.isEmpty(game.getDownA())) {
                DownloadInfo downloadInfo = getDownloadInfo();
                if (downloadInfo != null) {
                    DownloadManager.getInstance().removeTask(downloadInfo);
                }
                DownloadManager.getInstance().download(activity, game, null);
            } else {
                ToastUtils.show("下载信息错误");
            }
        }
    }

    private void unregisterPackageReceiver() {
        getContext().unregisterReceiver(packageReceiver);
    }

    /**
     * 更新进度
     *
     * @param downloadInfo DownloadInfo
     */
    final void updateState(DownloadInfo downloadInfo) {
        // 下载信息在任务队列中
        if (downloadInfo != null) {
            if (listener != null) {
                listener.onDownloadUpdate(downloadInfo);
            }

            // Byte counts are used as bar units, scaled down only when the total exceeds the int
            // range: max is the total length and secondary progress is the bytes received.
            long totalLength = downloadInfo.getTotalLength();
            // Halves the total until it fits in an int and applies the same shift to the
            // downloaded bytes so their ratio is kept. For 5,000,000,000 bytes, shift 1 gives
            // 2,500,000,000, still above 2,147,483,647, and shift 2 gives 1,250,000,000, so both
            // values are divided by 4; a 300 MB file keeps shift 0.
            int shift = 0;
            while ((totalLength >> shift) > Integer.MAX_VALUE) {
                shift++;
            }
            int max = (int) (totalLength >> shift);
            int size = (int) (downloadInfo.getDownloadLength() >> shift);
            progressBar.setMax(max);
            progressBar.setSecondaryProgress(size);
            updateProgress(max);

            // States not listed here leave the label as it was.
            switch (downloadInfo.getState()) {
                case 1: // 等待
                    statusText.setText("等待中");
                    break;
                case 2: // 准备
                    statusText.setText("准备中");
                    break;
                case 3: // 下载中
                    statusText.setText(getSpeedStr(downloadInfo));
                    break;
                case 6: // 出错
                    statusText.setText("重试");
                    break;
                case 4: // 暂停
                case 0: // 未开始
                    statusText.setText("继续");
                    break;
                case 5: // 完成
                    // A finished task empties the bar, then shows open or update when the app is
                    // installed, install when the APK is still on disk, and download again when it
                    // is gone.
                    updateProgress(0);
                    if (isInstalled()) {
                        updateInstalledState();
                    } else {
                        if (FileUtils.isFileExists(getFileAbsolutePath())) {
                            setProgressStyle(installDrawable);
                            statusText.setText("安装");
                        } else {
                            setProgressStyle(downloadDrawable);
                            statusText.setText("重新下载");
                        }
                    }
                    break;
            }

        } else {
            resetState();
        }
    }

    /**
     * Used when no task exists or the task was deleted; the max goes back to 100 so a byte-scaled
     * max from an earlier task does not linger.
     */
    private void resetState() {
        updateProgress(0);
        if (isInstalled()) {
            updateInstalledState();
        } else {
            statusText.setText("下载");
            progressBar.setMax(100);
            setProgressStyle(downloadDrawable);
        }
    }

    private void onPrimaryAction() {
        if (isInstalled()) { // 已安装
            launchOrInstall();
        } else {
            startDownload((DownloadInfo) null);
        }
    }

    private void updateInstalledState() {
        progressBar.setMax(100);

        if (hasUpdate()) { // 有可更新的
            setProgressStyle(updateDrawable);
            // getDownloadedVersion reads the version code of the APK on disk and gives 0 without a
            // task, so with installed 10 and newest 12, a downloaded APK at 12 offers install,
            // while an APK at 11 or no task offers download.
            if (getDownloadedVersion() == getNewestVersion()) { // 已下载，弹出安装
                statusText.setText("安装新版");
            } else { // 未下载，点击进行下载
                statusText.setText("下载新版");
            }
        } else { // 已安装启动
            setProgressStyle(openDrawable);
            statusText.setText("打开");
        }
    }

    private void launchOrInstall() {
        if (hasUpdate()) { // 有可更新的
            if (getDownloadedVersion() == getNewestVersion()) { // 已下载，弹出安装
                PackageUtils.installApk(getContext(), getFileAbsolutePath());
            } else { // 未下载，点击进行下载
                startDownload((DownloadInfo) null);
            }
        } else { // 已安装启动
            try {
                // Failures to resolve or start the launch intent are caught and only printed, so
                // the tap has no visible effect; FLAG_ACTIVITY_NEW_TASK lets startActivity work
                // from a context that is not an Activity.
                Intent launchIntent = getContext().getPackageManager().
                        getLaunchIntentForPackage(game.getPackageName());
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(launchIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 当前app是否已安装
     *
     * @return Boolean
     */
    private boolean isInstalled() {
        // Returns false with no game or an empty package name before asking the package manager.
        return game != null && !TextUtils.isEmpty(game.getPackageName()) &&
                PackageUtils.isAppInstalled(getContext(), game.getPackageName());
    }

    /**
     * 获取下载信息
     *
     * @return DownloadInfo
     */
    final DownloadInfo getDownloadInfo() {
        // Tasks are looked up by game id, while onEvent matches events by package name.
        return game != null && !TextUtils.isEmpty(game.getId()) ?
                DownloadManager.getInstance().getDownloadInfo(game.getId()) : null;
    }

    /**
     * 已下载app的版本号
     *
     * @return int
     */
    private int getDownloadedVersion() {
        DownloadInfo downloadInfo = getDownloadInfo();
        if (downloadInfo != null) {
            String filePath = getFileAbsolutePath();
            if (!TextUtils.isEmpty(filePath)) {
                return PackageUtils.getApkVersionCode(activity, filePath);
            }
        }
        return 0;
    }

    /**
     * 已下载app的文件绝对路径
     *
     * @return String
     */
    private String getFileAbsolutePath() {
        DownloadInfo downloadInfo = getDownloadInfo();
        return downloadInfo != null ? downloadInfo.getTargetPath() : "";
    }

    /**
     * 已安装app的版本号
     *
     * @return int
     */
    private int getInstalledVersion() {
        // Needs a bound game and an Activity, so it only works after init.
        return PackageUtils.getInstalledVersionCode(activity, game.getPackageName());
    }

    /**
     * 最新的版本号
     *
     * @return int
     */
    private int getNewestVersion() {
        return game.getVersionCode();
    }

    /**
     * 是否有更新
     *
     * @return Boolean
     */
    private boolean hasUpdate() {
        // Only a strictly older install counts as an update: installed 12 with newest 12 shows
        // open, installed 11 shows update.
        return getInstalledVersion() < getNewestVersion();
    }

    /**
     * 获取当前下载百分比字符串
     *
     * @return String
     */
    public String getPercentStr() {
        DownloadInfo downloadInfo = getDownloadInfo();
        // Expects a task to exist, since the result of getDownloadInfo is used directly; gives an
        // empty string while the total length is 0 or unknown.
        return downloadInfo.getTotalLength() > 0 ? FormatUtils.formatDecimal(
                downloadInfo.getProgress() * 100.0 / downloadInfo.getTotalLength()) + "%" : "";
    }

    /**
     * 获取当前下载网速字符串
     *
     * @param downloadInfo DownloadInfo
     * @return String
     */
    public String getSpeedStr(DownloadInfo downloadInfo) {
        // Empty until the total length is known, so a task that has not reported its size shows no
        // speed.
        return downloadInfo.getTotalLength() > 0 ? FormatUtils.formatFileSize(downloadInfo.getNetworkSpeed()) + "/s" : "";
    }

    /**
     * 初始化下载按钮
     *
     * @param activity Activity
     * @param game     BeanGame
     */
    public void init(Activity activity, BeanGame game) {
        this.activity = activity;
        this.game = game;
        updateState(getDownloadInfo());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Layout previews skip the DownloadManager lookup, EventBus and the receiver.
        if (!isInEditMode()) {
            updateState(getDownloadInfo());
            EventBus.getDefault().register(this);
            registerPackageReceiver();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until init has bound a game with a package name.
        if (game == null || TextUtils.isEmpty(game.getPackageName()))
            return;

        DownloadInfo downloadInfo = getDownloadInfo();
        if (downloadInfo == null) {
            onPrimaryAction();
        } else {
            int state = downloadInfo.getState();
            LogUtil.log(TAG, "state -> " + state);
            // Mirrors the labels set by updateState: not started, paused and failed resume the
            // task; waiting, preparing and downloading pause it; finished leads to open, update,
            // install or a fresh download; any other state does nothing.
            switch (state) {
                case 0: // 未开始
                case 4: // 暂停
                case 6: // 出错
                    startDownload(downloadInfo);
                    break;
                case 2: // 准备
                case 1: // 等待
                case 3: // 下载中
                    DownloadManager.getInstance().pause(downloadInfo);
                    break;
                case 5: // 完成
                    if (isInstalled()) { // 已安装
                        launchOrInstall();
                    } else {
                        if (FileUtils.isFileExists(getFileAbsolutePath())) {
                            PackageUtils.installApk(getContext(), getFileAbsolutePath());
                        } else {
                            startDownload((DownloadInfo) null);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        unregisterPackageReceiver();
    }

    @Subscribe
    public void onEvent(DownloadInfo downloadInfo) {
        // Events may concern any task, so each button keeps only those whose package name matches
        // its game; state 7 resets the button instead of drawing the task.
        if (downloadInfo != null && game != null) {
            int infoState = downloadInfo.getState();
            String infoPackageName = downloadInfo.getPackageName();
            String packageName = game.getPackageName();
            LogUtil.logDetail(TAG, "infoState -> " + infoState +
                    ", infoPackageName -> " + infoPackageName +
                    ", packageName -> " + packageName);

            if (infoState == 7 && infoPackageName.equals(packageName)) { // 任务已删除
                resetState();
            } else {
                if (!TextUtils.isEmpty(packageName) && packageName.equals(infoPackageName)) {
                    updateState(downloadInfo);
                }
            }
        }
    }

    public void setExternalListener(DownloadListener listener) {
        this.listener = listener;
    }

    /**
     * Uses sp units, so the label follows the user's font scale.
     */
    public void setTextSize(float size) {
        statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }
}
