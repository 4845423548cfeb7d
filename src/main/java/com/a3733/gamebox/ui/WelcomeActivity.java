/*
 * A first-run guide: a three-page pager of images on gradient backgrounds, with a start button
 * shown on the last page only. onCreate hides the system bars, runs the phone-state permission
 * check and builds the pages, and onResume runs the check again. The check asks at most once per
 * activity instance and once every seven days; when it does not ask, it calls enterApp, which
 * hides the bars and initialises AppTagViewFactory. Clicks on pages and on the start button, and
 * page changes, go to separate listener classes that get this activity.
 */
package com.a3733.gamebox.ui;

import android.Manifest;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.melsavio.libraries.magic.PrefManager;
import cn.melsavio.libraries.util.PermissionUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GuideViewPagerAdapter;
import com.a3733.gamebox.util.AppTagViewFactory;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.indicator)
    LinearLayout indicator;

    /**
     * Filled in onCreate with one inflated page per guide image, then handed to the pager adapter.
     */
    private List<View> pageViews = new ArrayList<>();

    /**
     * Indexed together with guideBackgrounds: page i uses guideImages[i] and the color pair
     * guideBackgrounds[i]. guideBackgrounds must therefore have at least as many rows as there are
     * images.
     */
    private static final int[] guideImages = {
            R.mipmap.img_guide01,
            R.mipmap.img_guide03,
            R.mipmap.img_guide02};

    private static final int[][] guideBackgrounds = {
            {0xff877EFE, 0xff31DAFE},
            {0xffF6944D, 0xffFEB05D},
            {0xff0AA4C0, 0xff00DFA8}};

    boolean permissionRequested;
    /**
     * Read by checkPermissions: while it is showing, a resume that finds the permission granted
     * dismisses it and enters the app.
     */
    AlertDialog permissionDialog;

    private void requestPermissionsWithMessage(final String name[], String message) {
        PermissionUtils.requestPermissions(mActivity, name, message, false, new WelcomePhonePermissionCallback(this));
    }

    private void hideSystemUi() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Called when the permission is held, is not due to be asked, or has been granted while the
     * dialog shows.
     */
    final void enterApp() {
        hideSystemUi();
        AppTagViewFactory.init(mActivity);
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemUi();

        // The check runs before the pages are built. The onResume call that follows returns early
        // on the permissionRequested flag unless the dialog is showing.
        checkPermissions();

        for (int i = 0; i < guideImages.length; i++) {
            View pageView = LayoutInflater.from(mActivity).inflate(R.layout.view_guide, null);
            // A vertical gradient from the row's first color at the top to its second at the
            // bottom.
            pageView.setBackgroundDrawable(new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{guideBackgrounds[i][0], guideBackgrounds[i][1]}));

            ImageView iv = pageView.findViewById(R.id.iv_guide);
            iv.setImageResource(guideImages[i]);
            ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
            // The image is 80% of the screen width, and its height follows a fixed ratio. On a
            // 1080 px wide screen the width is 864 and the height is (int)(864 × 1.6213872) =
            // 1400.
            int dw = getResources().getDisplayMetrics().widthPixels;
            layoutParams.width = (int) (0.8 * dw);
            float scale = 1.6213872f;
            layoutParams.height = (int) (layoutParams.width * scale);
            iv.setLayoutParams(layoutParams);

            View btnStartGame = pageView.findViewById(R.id.btn_start_game);
            // With three images, only page i == 2 shows the start button.
            btnStartGame.setVisibility(i == guideImages.length - 1 ? View.VISIBLE : View.GONE);
            btnStartGame.setOnClickListener(new WelcomeStartClickListener(this));
            // Every page gets the page click listener, and each start button gets its own listener
            // even when hidden.
            pageView.setOnClickListener(new WelcomeLastPageClickListener(this));

            pageViews.add(pageView);
        }

        GuideViewPagerAdapter adapter = new GuideViewPagerAdapter(pageViews);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new WelcomePageChangeListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();

        checkPermissions();
    }

    /**
     * Same flow as the splash screen's check, but the final step is enterApp rather than a
     * countdown.
     */
    protected void checkPermissions() {
        final String name[] = {Manifest.permission.READ_PHONE_STATE}; // 读取设备信息
        if (permissionDialog != null && permissionDialog.isShowing()) {
            if (PermissionUtils.hasPermissions(mActivity, name)) {
                permissionDialog.dismiss();
                enterApp();
            }
            return;
        }

        if (permissionRequested) {
            return;
        }
        permissionRequested = true;

        if (!PermissionUtils.hasPermissions(mActivity, name)) {
            long request = PrefManager.getInstance().getPermissionRequestTime();
            long now = System.currentTimeMillis();
            long duration = now - request;
            // 604800000 ms is seven days. The request time is saved before asking, so a denial
            // delays the next prompt by a week, and enterApp is not called from here.
            if (duration > 604800000L) { // 7天
                PrefManager.getInstance().setPermissionRequestTime(now);

                String message = "由于安卓6.0系统对权限管理进行了严格规范，游戏盒需要小伙伴们授予“电话”权限才能获取设备信息，请点击允许哦！";
                requestPermissionsWithMessage(name, message);
                return;
            }
        }
        // Reached when the permission is held or was already asked within the past seven days.
        enterApp();
    }
}
