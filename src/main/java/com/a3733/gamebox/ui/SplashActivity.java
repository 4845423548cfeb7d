/*
 * A launch screen that shows an optional pushed ad, waits out a countdown, and can hand off to the
 * main screen, a game's detail page or one allowed linked screen. onCreate sends users who have
 * not finished the welcome flow to the welcome screen. When the activity is not the task root,
 * onCreate acts at once on the link parameters that initData reads from the intent URI.
 * onPostCreate picks the ad and builds the timer, and onResume runs checkPermissions, which either
 * asks for the phone-state permission or calls startCountdown. Both the skip label and the ad
 * button cancel the countdown before leaving.
 */
package com.a3733.gamebox.ui;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.StatFs;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.magic.EventBus;
import cn.melsavio.libraries.magic.PrefManager;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.FileUtils;
import cn.melsavio.libraries.util.PermissionUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.helper.AnalyticsManager;
import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.helper.PushAdManager;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.AppTagViewFactory;

import java.util.Collections;
import java.util.Set;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.iv_ad)
    ImageView ivAD;

    @BindView(R.id.btn_ad)
    View btnAd;

    @BindView(R.id.iv_logo_hor)
    ImageView ivLogoHor;

    @BindView(R.id.tv_skip)
    TextView tvSkip;

    /**
     * The latest ad from PushAdManager, chosen in onPostCreate. Null means no ad, a 2000 ms
     * countdown and a hidden ad button.
     */
    private BeanPushAd pushAd;

    /**
     * Built in onPostCreate and started by startCountdown. It is null before onPostCreate, which
     * is why cancelCountdown checks it.
     */
    private CountDownTimer countDownTimer;

    /**
     * Query parameters of the launching URI, set in initData. Each stays null when the URI is
     * absent or lacks that parameter.
     */
    String pushUrl;
    String gameId;
    String gameIndex;
    String pushActivityName;

    /**
     * Set by the first checkPermissions call so later resumes do not ask again.
     */
    boolean permissionRequested;
    /**
     * Read by checkPermissions: while it is showing, each resume checks the permission again and,
     * once it is granted, dismisses the dialog and starts the countdown.
     */
    AlertDialog permissionDialog;

    /**
     * The screens that a link or a web page may open by name. Any other name fails as an unknown
     * class does, so outside input reaches none of the app's inner screens.
     */
    static final Set<String> LINK_ACTIVITIES = Collections.singleton(ServiceCenterActivity.class.getName());

    /**
     * Resolves a linked screen's class by full name, only for names in LINK_ACTIVITIES. Any other
     * name, including null, throws ClassNotFoundException before Class.forName runs.
     */
    public static Class<?> linkedActivity(String name) throws ClassNotFoundException {
        if (!LINK_ACTIVITIES.contains(name)) {
            throw new ClassNotFoundException(name);
        }
        return Class.forName(name);
    }

    /**
     * Posts the destroy_activity event on the bus, then registers a login listener built with the
     * pushed URL, so SplashLoginListener receives that URL.
     */
    void notifyDestroy(final String url) {
        EventBus.getInstance().post("destroy_activity");
        UserManager.getInstance().setLoginListener(new SplashLoginListener(this, url));
    }

    /**
     * Asks for the given permissions with an explanation message. The outcome goes to
     * SplashPhonePermissionCallback, which gets this activity.
     */
    private void requestPermissionsWithMessage(final String name[], String message) {
        PermissionUtils.requestPermissions(mActivity, name, message, false, new SplashPhonePermissionCallback(this));
    }

    /**
     * Returns true when no SD card path is known, or when free space there is at least 10 KB.
     * Example: 4 available blocks of 4096 bytes give 16384 bytes, 16 KB, so true; 2 such blocks
     * give 8 KB, so false.
     */
    private boolean hasEnoughStorage() {
        String path = FileUtils.getSdcardPath();
        if (isEmpty(path)) {
            return true;
        }
        StatFs stat = new StatFs(path);
        // The long cast keeps the product from overflowing int on large storage.
        long blockSize = stat.getAvailableBlocks() * (long) stat.getBlockSize();
        return (blockSize / 1024) >= 10;
    }

    /**
     * Relies on countDownTimer having been built in onPostCreate, which Android runs before
     * onResume. The ad button becomes visible only when an ad was chosen.
     */
    final void startCountdown() {
        hideSystemUi();
        AppTagViewFactory.init(mActivity);
        if (pushAd != null) {
            btnAd.setVisibility(View.VISIBLE);
        }
        countDownTimer.start();
    }

    /**
     * Goes on into the app, the same way as after the permission request.
     */
    final void enterApp() {
        startCountdown();
    }

    /**
     * The fullscreen flag hides the status bar. On KitKat and later the navigation bar is hidden
     * too, and immersive sticky lets a swipe show the bars only briefly.
     */
    private void hideSystemUi() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    /**
     * Without a URI, all four link fields stay null and the splash leads only to the main screen.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        Uri uri = intent.getData();
        if (uri != null) {
            pushUrl = uri.getQueryParameter("url");
            gameId = uri.getQueryParameter("gameId");
            gameIndex = uri.getQueryParameter("index");
            pushActivityName = uri.getQueryParameter("activity");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @OnClick({R.id.btn_ad, R.id.tv_skip})
    public void onClick(View view) {
        switch (view.getId()) {
            // Ad tap: logs the click, stops the timer and opens the main screen with the ad.
            case R.id.btn_ad:
                AnalyticsManager.getInstance().onEvent(mActivity, "ad_click_splash");
                cancelCountdown();
                MainActivity.start(mActivity, pushAd);
                break;
            // Skip: stops the timer, hands a pushed URL to the login listener, and opens the main
            // screen. It then opens a game page or linked screen when the link names one.
            case R.id.tv_skip:

                cancelCountdown();

                if (!isEmpty(pushUrl)) {
                    notifyDestroy(pushUrl);
                }

                ActivityUtils.startActivity(mActivity, MainActivity.class);

                if (!isEmpty(gameId)) {
                    BeanGame game = new BeanGame();
                    game.setId(gameId);
                    // The index defaults to 0. A non-numeric value such as "abc" is logged and
                    // leaves 0, while "2" passes 2 to GameDetailActivity.start.
                    int index = 0;
                    if (!isEmpty(gameIndex)) {
                        try {
                            index = Integer.parseInt(gameIndex);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    GameDetailActivity.start(mActivity, game, index);
                }

                // open the activity named in the link, when links may open it (LINK_ACTIVITIES)
                if (!isEmpty(pushActivityName)) {
                    // finish is called whether the class resolves or not. An unlisted name only
                    // skips starting that screen.
                    try {
                        Class<?> activity = linkedActivity(pushActivityName);
                        ActivityUtils.startActivity(mActivity, activity);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                        finish();
                    }
                }
                break;
            default:
                // Other views return before the finish and fade transition below.
                return;
        }

        // Reached from both buttons. It ends the splash and replaces the default transition with a
        // fade.
        finish();
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until the welcome flow is marked done, the splash gives way to the welcome screen and
        // stops here.
        if (!AppSettings.getInstance().isWelcomeComeIn()) {
            ActivityUtils.startActivity(mActivity, WelcomeActivity.class);
            finish();
            return;
        }

        // When this activity is not the root of its task, it acts on the link parameters right
        // away and skips the storage check.
        if (!isTaskRoot()) {

            if (!isEmpty(gameId)) {
                BeanGame game = new BeanGame();
                game.setId(gameId);
                int index = 0;
                if (!isEmpty(gameIndex)) {
                    try {
                        index = Integer.parseInt(gameIndex);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                GameDetailActivity.start(mActivity, game, index);
                finish();
            }

            // open the activity named in the link, when links may open it (LINK_ACTIVITIES)
            if (!isEmpty(pushActivityName)) {
                try {
                    Class<?> activity = linkedActivity(pushActivityName);
                    ActivityUtils.startActivity(mActivity, activity);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }
            }

            // With no pushed URL the splash finishes here. With one it stays open, so onResume
            // goes on to the permission check and countdown.
            if (pushUrl == null) {
                finish();
                return;
            }
            return;
        }

        // Enough space lets onCreate end normally. With under 10 KB free, a toast asks the user to
        // free space and the splash closes.
        if (hasEnoughStorage()) {
            return;
        }
        ToastUtils.show(this, "存储已满，请释放一些空间");
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so its callbacks do not run after the activity is gone.
        cancelCountdown();
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // The ad button starts hidden, and startCountdown shows it only when an ad was found.
        btnAd.setVisibility(View.GONE);
        pushAd = PushAdManager.getInstance().getLatestAd();
        // Countdown length is 2000 ms without an ad, at least 3000 ms with one, or the ad's
        // display time when that is longer. Example: a display time of 5000 gives 5000 ms; a
        // display time of 1000 still gives 3000 ms.
        long millisInFuture = 2000;
        if (pushAd != null) {
            millisInFuture = 3000;
            if (pushAd.getDisplayTime() > millisInFuture) {
                millisInFuture = pushAd.getDisplayTime();
            }

            // A full-screen ad hides the horizontal logo. Otherwise the logo is pinned to the
            // bottom of its RelativeLayout parent.
            if (pushAd.getIsFullScreen()) {
                ivLogoHor.setVisibility(View.GONE);
            } else {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivLogoHor.getLayoutParams();
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                ivLogoHor.setLayoutParams(lp);
            }

            PushAdManager.getInstance().showAd(mActivity, pushAd, ivAD);
        }

        // Ticks every 100 ms, and the timer is given this activity.
        countDownTimer = new SplashCountDownTimer(this, millisInFuture, 100);
    }

    @Override
    protected void onResume() {
        super.onResume();

        checkPermissions();
    }

    /**
     * Runs on every onResume. It asks for the phone-state permission at most once per activity
     * instance, and only when the last recorded request is more than seven days old.
     */
    protected void checkPermissions() {
        final String name[] = {Manifest.permission.READ_PHONE_STATE}; // 读取设备信息
        if (permissionDialog != null && permissionDialog.isShowing()) {
            if (PermissionUtils.hasPermissions(mActivity, name)) {
                permissionDialog.dismiss();
                startCountdown();
            }
            return;
        }

        // After the first call, later resumes stop here unless the dialog branch above applies.
        if (permissionRequested) {
            return;
        }
        permissionRequested = true;

        if (!PermissionUtils.hasPermissions(mActivity, name)) {
            long request = PrefManager.getInstance().getPermissionRequestTime();
            long now = System.currentTimeMillis();
            long duration = now - request;
            // 604800000 ms is 7 × 24 × 3600 × 1000, seven days. The time is stored before asking,
            // so a denial keeps the prompt away for a week, and this call returns without starting
            // the countdown.
            if (duration > 604800000L) { // 7天
                PrefManager.getInstance().setPermissionRequestTime(now);

                String message = "由于安卓6.0系统对权限管理进行了严格规范，游戏盒需要小伙伴们授予“电话”权限才能获取设备信息，请点击允许哦！";
                requestPermissionsWithMessage(name, message);
                return;
            }
        }
        // Reached when the permission is held or was already asked within the past seven days.
        startCountdown();
    }
}
