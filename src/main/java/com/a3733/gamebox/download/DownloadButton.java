/*
 * Shows one game's status as a progress bar with a label, and turns taps into the matching action:
 * reserve, start, pause, resume, install, update or launch. init and setMode set the inputs and
 * call refreshState, which reads the DownloadManager task and the installed package to pick the
 * label and drawable. While the view is attached it listens through a package broadcast receiver,
 * two EventBus subscriptions and a DownloadStateNotifier listener; these are registered in
 * onAttachedToWindow and released in onDetachedFromWindow, and the small helper classes call back
 * into refreshState, showIdleState or statusText. Taps go from onClick to handleInstalledAction or
 * performButtonAction, which branch on the task's state code.
 */
package com.a3733.gamebox.download;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.melsavio.libraries.base.BasicActivity;
import cn.melsavio.libraries.magic.EventBus;
import cn.melsavio.libraries.util.FileUtils;
import cn.melsavio.libraries.util.FormatUtils;
import cn.melsavio.libraries.util.LogUtil;
import cn.melsavio.libraries.util.PackageUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.helper.AnalyticsManager;
import com.a3733.gamebox.helper.DownloadStateListener;
import com.a3733.gamebox.helper.DownloadStateNotifier;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.okserver.download.DownloadTask;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import io.reactivex.disposables.Disposable;

import java.io.File;

public class DownloadButton extends FrameLayout implements View.OnClickListener {

    /**
     * Values for setMode. buildLabel adds the game title only in the first two modes, and
     * startOrResumeDownload logs its analytics event only in MODE_SERVER_LIST; the default 0
     * behaves as plain labels.
     */
    public static final int MODE_SHOW_SIZE_SAME_LINE = 1;
    public static final int MODE_SHOW_SIZE_LINE_FEED = 2;
    public static final int MODE_SERVER_LIST = 3;
    static final String TAG = DownloadButton.class.getSimpleName();
    private ProgressBar progressBar;
    TextView statusText;
    private DownloadInfoListener listener;
    BeanGame game;
    Activity activity;
    BasicActivity basicActivity;
    private Drawable downloadDrawable;
    private Drawable installDrawable;
    private Drawable openDrawable;
    private Drawable updateDrawable;
    private Drawable signErrorDrawable;
    private Drawable reserveDrawable;
    private Drawable subscribedDrawable;
    /**
     * The two subscriptions and stateListener are created anew on each attach by registerReceivers
     * and released by unregisterReceivers.
     */
    private Disposable downloadSubscription;
    private Disposable packageSubscription;
    private DownloadStateListener stateListener;
    private int mode;
    /**
     * One receiver per button, registered and unregistered with the window attachment.
     */
    private BroadcastReceiver packageReceiver = new DownloadButtonReceiver(this);
    /**
     * When true, performButtonAction sends a logged-out user to LoginActivity before doing
     * anything else.
     */
    private boolean needLogin;
    private OnExternalClickListener externalClickListener;
    private OnTake648Listener take648Listener;
    /**
     * Package-visible so that SubscribeCallback can report the new reservation count.
     */
    OnCommonListener commonListener;

    /** Told of a click before the button handles it; returning true consumes the click. */
    public interface OnExternalClickListener {
        boolean onClick(View v);
    }

    /** Told whether a game's 648 recharge gift was taken. */
    public interface OnTake648Listener {
        void onResult(boolean taken);
    }

    /** Told the game's reservation count after this button reserved it. */
    public interface OnCommonListener {
        void onChange(int count);
    }

    public DownloadButton(Context context) {
        super(context);
        initViews(context);
    }

    public DownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public DownloadButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * A null game or class id "43" keeps the prefix. Class id "40" replaces the prefix entirely,
     * with "高速下载" on GameDetailActivity and "下载" elsewhere. Otherwise a game with no getSizeA
     * value keeps the prefix. Example: mode 1, title X and a speed-up game give "下载 《X》加速版".
     */
    private String buildLabel(String prefix) {
        if (game == null || "43".equals(game.getClassid())) {
            return prefix;
        }
        if ("40".equals(game.getClassid())) {
            return activity instanceof GameDetailActivity ? "高速下载" : "下载";
        }
        if (game == null || TextUtils.isEmpty(game.getSizeA())) {
            return prefix;
        }
        switch (mode) {
            case MODE_SHOW_SIZE_SAME_LINE:
                String suffix = "";
                if (game.isCanSpeedup()) {
                    suffix = "加速版" + suffix;
                }
                return prefix + " 《" + game.getTitle() + "》" + suffix;
            case MODE_SHOW_SIZE_LINE_FEED:
                return prefix + "\n《" + game.getTitle() + "》";
            default:
                return prefix;
        }
    }

    /**
     * Any positive progress switches the label to black text; zero gives white.
     */
    private void setProgressValue(int val) {
        progressBar.setProgress(val);
        statusText.setTextColor(val > 0 ? Color.BLACK : Color.WHITE);
    }

    /**
     * Inflates the layout into this FrameLayout and loads every state drawable once, so the state
     * methods only swap references; taps on the whole view go to onClick.
     */
    private void initViews(Context context) {
        View v = inflate(context, 2131427676, this);
        progressBar = (ProgressBar) v.findViewById(2131231296);
        statusText = (TextView) v.findViewById(2131231464);
        setOnClickListener(this);

        downloadDrawable = getResources().getDrawable(2131165436);
        installDrawable = getResources().getDrawable(2131165434);
        openDrawable = getResources().getDrawable(2131165437);
        updateDrawable = getResources().getDrawable(2131165440);

        signErrorDrawable = getResources().getDrawable(2131165435);
        reserveDrawable = getResources().getDrawable(2131165438);
        subscribedDrawable = getResources().getDrawable(2131165439);
    }

    /**
     * Clears the secondary progress before swapping the drawable. refreshState calls this before
     * it sets the secondary progress, so the downloaded amount it sets afterwards survives.
     */
    private void applyProgressDrawable(Drawable drawable) {
        progressBar.setSecondaryProgress(0);
        progressBar.setProgressDrawable(drawable);
    }

    /**
     * With a task, that task is started again. Without one, the game must have a getDownA URL; any
     * existing task for the game id is cancelled and a fresh task is started from the game. Only
     * in MODE_SERVER_LIST does either path reach the analytics event; an empty URL toasts "暂无下载"
     * and logs nothing.
     */
    private void startOrResumeDownload(DownloadTask taskInfo) {
        if (taskInfo != null) {
            DownloadManager.getInstance().startTask(activity, null, taskInfo);
            if (mode != MODE_SERVER_LIST) return;
        } else if (game == null || TextUtils.isEmpty(game.getDownA())) {
            ToastUtils.show(activity, "暂无下载");
            return;
        } else {
            DownloadTask info = getDownloadInfo();
            if (info != null) DownloadManager.getInstance().cancelTask(info.getId());
            DownloadManager.getInstance().startTask(activity, game, null);
            if (mode != MODE_SERVER_LIST) return;
        }
        AnalyticsManager.getInstance().onEvent(activity, "download_from_server_list");
    }

    /**
     * Listens for package added, removed and changed broadcasts; the "package" data scheme is
     * required for these actions to match.
     */
    private void registerReceivers() {
        Context context = getContext();
        if (context != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.PACKAGE_ADDED");
            filter.addAction("android.intent.action.PACKAGE_REMOVED");
            filter.addAction("android.intent.action.PACKAGE_CHANGED");
            filter.addDataScheme("package");
            context.registerReceiver(packageReceiver, filter);

            // subscribeEvents creates stateListener, so it has to run before addListener below
            // adds it.
            subscribeEvents();
            subscribePackageEvents();
        }
        DownloadStateNotifier.addListener(stateListener);
    }

    /**
     * dlConfig 1 hides the view (INVISIBLE keeps its layout space) and 2 shows "敬请期待"; both stop
     * there. 0 and any other value go on to the task-based label.
     */
    final void refreshState(DownloadTask taskInfo) {
        if (game != null) {
            switch (game.getDlConfig()) {
                case 0:
                    setVisibility(VISIBLE);
                    break;
                case 1:
                    setVisibility(INVISIBLE);
                    return;
                case 2:
                    setVisibility(VISIBLE);
                    statusText.setText("敬请期待");
                    applyProgressDrawable(subscribedDrawable);
                    return;
            }
        }

        // An installed package outranks any task, so that case goes through showIdleState to
        // showOpenOrUpdateState.
        if (taskInfo != null && !isPackageInstalled()) {
            switch (taskInfo.getState()) {
                case 0:
                case 4:
                    // States 0, 4, 3 and 6 change only the text and keep whichever drawable is
                    // already set.
                    statusText.setText(buildLabel("继续"));
                    break;
                case 1:
                    statusText.setText("等待中");
                    applyProgressDrawable(downloadDrawable);
                    break;
                case 2:
                    statusText.setText("准备中");
                    applyProgressDrawable(downloadDrawable);
                    break;
                case 3:
                    // State 3 shows the transfer speed, or nothing while the total size is
                    // unknown.
                    statusText.setText(getSpeedStr(taskInfo));
                    break;
                case 5:
                    if (isPackageInstalled()) {
                        showOpenOrUpdateState();
                    } else {
                        String filePath = getFileAbsolutePath();
                        // A finished task whose file is still on disk offers "安装"; if the file was
                        // deleted, it offers "重新下载".
                        if (FileUtils.exists(filePath)) {
                            applyProgressDrawable(installDrawable);
                            statusText.setText("安装");
                        } else {
                            applyProgressDrawable(downloadDrawable);
                            statusText.setText("重新下载");
                        }
                    }
                    break;
                case 6:
                    statusText.setText("重试");
                    break;
            }
            // Max becomes the task's total size, so progress is in the task's units, not percent.
            // showIdleState and showOpenOrUpdateState reset max to 100. Sizes beyond the int range
            // are scaled down.
            long totalSize = taskInfo.getTotalSize();
            int shift = 0;
            // Example: a total of 5,000,000,000 exceeds 2,147,483,647, so shift becomes 2, total
            // becomes 1,250,000,000 and the loaded size is shifted equally, which keeps the ratio.
            while ((totalSize >> shift) > Integer.MAX_VALUE) {
                shift++;
            }
            int total = (int) (totalSize >> shift);
            int loaded = (int) (taskInfo.getDownloadedSize() >> shift);
            progressBar.setMax(total);
            progressBar.setSecondaryProgress(loaded);
            // The primary progress is set to the full total, so the downloaded part is visible
            // only as the secondary progress; the positive value also turns the text black.
            setProgressValue(total);

            // The external DownloadInfoListener receives every task shown here, but only for a
            // game that is not installed.
            if (listener != null) {
                listener.onInfoChanged(taskInfo);
            }
        } else {
            showIdleState();
        }
    }

    /**
     * Undoes registerReceivers in the same order. Without a context it returns before releasing
     * anything.
     */
    private void unregisterReceivers() {
        Context context = getContext();
        if (context == null) return;

        EventBus.unregister(downloadSubscription);
        EventBus.unregister(packageSubscription);
        try {
            context.unregisterReceiver(packageReceiver);
        } catch (IllegalArgumentException e) {
            // not registered (attach and detach did not pair up): nothing to release
        }

        DownloadStateNotifier.removeListener(stateListener);
    }

    private void subscribeEvents() {
        // Every DownloadTask posted on the EventBus reaches DownloadInfoConsumer, which keeps only
        // those for this game's package.
        downloadSubscription = EventBus.getInstance().observe(DownloadTask.class)
                .subscribe(new DownloadInfoConsumer(this));

        // Created here rather than in the constructor, so each attach gets a new listener.
        stateListener = new DelayedRefreshListener(this);
    }

    private void subscribePackageEvents() {
        // PackageVerifyEvent posts reach PackageStatusConsumer, which updates the label and the
        // enabled state.
        packageSubscription = EventBus.getInstance().observe(PackageVerifyEvent.class)
                .subscribe(new PackageStatusConsumer(this));
    }

    /**
     * Resets the progress to 0, which also makes the text white. A reservable game with no
     * download URL shows the reserve or reserved label; everything else shows the download label.
     * A null game falls to buildLabel, which returns "下载".
     */
    final void showIdleState() {
        setProgressValue(0);
        if (isPackageInstalled()) {
            showOpenOrUpdateState();
        } else {
            progressBar.setMax(100);
            Drawable drawable;
            if (isReservable() && TextUtils.isEmpty(game.getDownA())) {
                if (game.getSubscribed() == 1) {
                    statusText.setText("已预约");
                    drawable = subscribedDrawable;
                } else {
                    statusText.setText(activity instanceof GameDetailActivity ? "预约首发新游" : "预约");
                    drawable = reserveDrawable;
                }
            } else {
                statusText.setText(buildLabel("下载"));
                drawable = downloadDrawable;
            }
            applyProgressDrawable(drawable);
        }
    }


    /**
     * Used when the game has no task: an installed game gets the installed action, otherwise a
     * fresh download starts.
     */
    private void handleAction() {
        if (isPackageInstalled()) {
            handleInstalledAction();
        } else {
            startOrResumeDownload(null);
        }
    }

    /**
     * Tasks are keyed by game id, so a null game or an empty id gives no task.
     */
    final DownloadTask getDownloadInfo() {
        return (game == null || TextUtils.isEmpty(game.getId())) ? null : DownloadManager.getInstance().getTask(game.getId());
    }

    /**
     * Reads the version code from the downloaded APK file; there is no task or no path, the result
     * is 0.
     */
    private int getDownloadedVersion() {
        DownloadTask taskInfo = getDownloadInfo();
        if (taskInfo != null) {
            String filePath = getFileAbsolutePath();
            if (TextUtils.isEmpty(filePath)) {
                return 0;
            } else {
                return PackageUtils.getApkVersionCode(activity, filePath);
            }
        }
        return 0;
    }

    /**
     * Returns an empty string when the game has no task.
     */
    private String getFileAbsolutePath() {
        DownloadTask downloadInfo = getDownloadInfo();
        return downloadInfo != null ? downloadInfo.getFilePath() : "";
    }

    private int getInstalledVersion() {
        return PackageUtils.getInstalledVersionCode(activity, game.getPackageName());
    }

    private int getNewestVersion() {
        return game.getVersionCode();
    }

    /**
     * Multiplies before dividing, in long, and truncates: 999 of 1000 gives "99%". A null task or
     * a total of 0 or less gives "0%".
     */
    public static String getPercentStr(DownloadTask taskInfo) {
        if (taskInfo != null && taskInfo.getTotalSize() > 0) {
            return taskInfo.getDownloadedSize() * 100 / taskInfo.getTotalSize() + "%";
        }
        return "0%";
    }

    /**
     * The signature check comes before the update check, and "安装" appears when the downloaded APK
     * already has the newest version code. This is the same order handleInstalledAction uses, so
     * the label matches what a tap does.
     */
    private void showOpenOrUpdateState() {
        progressBar.setMax(100);
        if (!isSignatureValid()) {
            applyProgressDrawable(signErrorDrawable);
            statusText.setText("签名错误");

        } else if (hasUpdate()) {
            applyProgressDrawable(updateDrawable);
            statusText.setText(getDownloadedVersion() == getNewestVersion() ? "安装" : "更新");
        } else {
            applyProgressDrawable(openDrawable);
            statusText.setText("打开");
        }
    }

    /**
     * Follows the same order as showOpenOrUpdateState. A bad signature asks whether to uninstall
     * or open anyway. An update installs the already downloaded APK when its version is the
     * newest; otherwise it downloads again.
     */
    private void handleInstalledAction() {
        if (!isSignatureValid()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("签名验证失败");
            builder.setMessage("已安装版本可能非本站游戏");
            builder.setPositiveButton("卸载", new UninstallClickListener(this));
            builder.setNegativeButton("打开游戏", new OpenGameClickListener(this));
            builder.create().show();

        } else if (hasUpdate()) {
            if (getDownloadedVersion() == getNewestVersion()) {
                PackageUtils.install(activity, getFileAbsolutePath());
            } else {
                startOrResumeDownload(null);
            }
        } else {
            launchGame();
        }
    }

    /**
     * Any failure, including a package with no launch intent, is printed and otherwise ignored.
     */
    final void launchGame() {
        try {
            PackageManager pm = getContext().getPackageManager();
            Intent launchIntent = pm.getLaunchIntentForPackage(game.getPackageName());
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(launchIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null game counts as valid, so no warning dialog is shown for it.
     */
    private boolean isSignatureValid() {
        if (game == null) return true;

        PackageManager pm = getContext().getPackageManager();
        return PackageUtils.isSignatureValid(pm
                , game.getPackageName()
                , game.getLicenseMd5());
    }

    /**
     * An empty package name counts as not installed, without asking PackageUtils.
     */
    private boolean isPackageInstalled() {
        return game != null && !TextUtils.isEmpty(game.getPackageName())
                && PackageUtils.isInstalled(getContext(), game.getPackageName());
    }

    /**
     * Only a strictly lower installed version code counts as an update.
     */
    private boolean hasUpdate() {
        return getInstalledVersion() < getNewestVersion();
    }

    /**
     * Callers have already checked that game is non-null. A reservable game with no URL is
     * reserved once and then does nothing. A reservable game with a URL is reserved if it is not
     * already, and the same tap goes on to download. Task states 6, 0 and 4 resume; 1, 2 and 3
     * pause; 5 installs, opens or downloads again; any other state does nothing.
     */
    private void performButtonAction() {
        if (needLogin
                && !UserManager.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(activity);
            return;
        }

        if (isReservable()) {
            if (TextUtils.isEmpty(game.getDownA())) {
                if (game.getSubscribed() == 1) {
                    return;
                }
                reserveGame();
                return;
            } else {
                if (game.getSubscribed() != 1) {
                    reserveGame();
                }
            }
        }

        // The package name is needed here because the install checks and the event filtering all
        // match on it.
        if (TextUtils.isEmpty(game.getPackageName())) {
            ToastUtils.show(activity, "包名为空");
            return;
        }
        DownloadTask taskInfo = getDownloadInfo();

        if (taskInfo == null) {
            handleAction();
            return;
        }
        int state = taskInfo.getState();
        LogUtil.d(TAG, "state -> " + state);
        switch (state) {
            case 6:
            case 0:
            case 4:
                startOrResumeDownload(taskInfo);
                break;
            case 2:
            case 1:
            case 3:
                DownloadManager.getInstance().pauseTask(taskInfo.getId());
                break;
            case 5:
                if (isPackageInstalled()) {
                    handleInstalledAction();
                } else {
                    File file = new File(getFileAbsolutePath());
                    if (file.exists()) {
                        DownloadManager.installFile(activity, file, game);
                    } else {
                        // The finished file is gone, so download it again
                        startOrResumeDownload(null);
                    }
                }
                break;
        }
    }

    private boolean isReservable() {
        // Only game state "2" counts as reservable.
        return game != null && "2".equals(game.getState());
    }

    /**
     * Checks login again because performButtonAction gates on login only when needLogin is set.
     * SubscribeCallback dismisses the progress dialog on both outcomes.
     */
    private void reserveGame() {
        if (game == null) {
            ToastUtils.show(activity, "游戏信息为空");
            return;
        }

        if (!UserManager.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(activity);
            return;
        }

        ProgressDialogUtils.show(activity);
        GameBoxApi.getInstance().subscribe(game.getId(), activity, new SubscribeCallback(this));
    }

    public String getSpeedStr(DownloadTask taskInfo) {
        if (taskInfo.getTotalSize() > 0) {
            return FormatUtils.formatSize(taskInfo.getSpeed()) + "/s";
        } else {
            return "";
        }
    }

    public void init(Activity activity, BeanGame game) {
        init(activity, game, false);
    }

    /**
     * Refreshes immediately instead of waiting for the next attach. basicActivity is set only for
     * BasicActivity hosts, and DownloadInfoConsumer uses it for its drag check.
     */
    public void init(Activity activity, BeanGame game, boolean needLogin) {
        this.needLogin = needLogin;
        this.activity = activity;
        if (activity instanceof BasicActivity) {
            basicActivity = (BasicActivity) activity;
        }
        this.game = game;
        refreshState(getDownloadInfo());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // In the layout editor the view skips DownloadManager and all registration.
        if (isInEditMode()) return;

        refreshState(getDownloadInfo());
        registerReceivers();
    }

    @Override
    public void onClick(View v) {
        // An external listener that returns true consumes the tap before any of the checks below.
        if (externalClickListener != null && externalClickListener.onClick(v)) {
            return;
        }
        if (game != null) {
            // dlConfig 1 and 2 ignore taps, matching the hidden and "敬请期待" states that
            // refreshState shows.
            switch (game.getDlConfig()) {
                case 0:
                    break;
                case 1:
                case 2:
                    return;
            }
        }

        if (game == null) {
            ToastUtils.show(activity, "安装信息为空");
            return;
        }

        // An installed game goes straight to the installed action and skips the login gate and the
        // reservation steps.
        if (isPackageInstalled()) {
            handleInstalledAction();
            return;
        }

        performButtonAction();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterReceivers();
        // Clear a disabled state left over from package verification
        setEnabled(true);
    }

    /**
     * Runs the button's download action (login gate, reservation, start/pause/install) as a tap
     * on a not-installed game would.
     */
    public void onDownloadClick() {
        if (game == null) return;
        performButtonAction();
    }

    public void setOnExternalClickListener(OnExternalClickListener listener) {
        this.externalClickListener = listener;
    }

    /**
     * This button has no 648-gift step of its own, so the listener is kept for rows that show the
     * gift mark and is not called from here.
     */
    public void setOnTake648Listener(OnTake648Listener listener) {
        this.take648Listener = listener;
    }

    public void setOnCommonListener(OnCommonListener listener) {
        this.commonListener = listener;
    }

    /** The label the button shows now. */
    public String getButtonText() {
        return statusText.getText().toString();
    }

    public void setExternalListener(DownloadInfoListener listener) {
        this.listener = listener;
    }

    /**
     * Refreshes so the label picks up the new mode at once.
     */
    public void setMode(int mode) {
        this.mode = mode;
        refreshState(getDownloadInfo());
    }

    public void setTextSize(float size) {
        statusText.setTextSize(size);
    }

}
