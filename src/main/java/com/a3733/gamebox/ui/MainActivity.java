/*
 * Hosts the app's five bottom tabs: each radio button in rgTab maps to one lazily created
 * fragment. switchFragment adds that fragment once to layout_container and afterwards only hides
 * or shows it, so a tab keeps its state across switches. onCheckedChanged drives tab changes and
 * the status bar tint. Back presses walk a chain: a flag that swallows them, the action panel, a
 * return to the first tab, the game fragment's own handling, then a double-press exit. onCreate
 * wires views, event-bus subscriptions and the floating icon, onPostCreate runs startup checks and
 * any push ad passed through start, and onDestroy disposes the subscriptions.
 */
package com.a3733.gamebox.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.melsavio.libraries.magic.EventBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ScreenUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.helper.PhotoPicker;
import com.a3733.gamebox.helper.AnalyticsManager;
import com.a3733.gamebox.helper.PushAdManager;
import com.a3733.gamebox.manager.ThemeManager;
import com.a3733.gamebox.helper.UpdateChecker;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;
import com.a3733.gamebox.ui.xiaohao.MainXiaoHaoFragment;
import com.a3733.gamebox.util.AppTagViewFactory;
import com.a3733.gamebox.widget.FloatIconService;
import com.a3733.gamebox.widget.dialog.MainActionPanel;
import com.a3733.gamebox.widget.guideview.TradeGuideView;

import io.reactivex.disposables.Disposable;

/**
 * 主界面
 */
public class MainActivity extends BaseTabActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Filled in by MainActivity_ViewBinding from activity_main; each of these is null again after
     * unbind, so they are only usable between binding and unbind.
     */
    @BindView(R.id.root_view)                   View rootView;
    @BindView(R.id.rl_bottom_bar)               RelativeLayout rlBottomBar;
    @BindView(R.id.rg_tab)                      RadioGroup rgTab;
    @BindView(R.id.rb_tab_1)                    RadioButton rbTab1;
    @BindView(R.id.rb_tab_2)                    RadioButton rbTab2;
    @BindView(R.id.rb_tab_3)                    RadioButton rbTab3;
    @BindView(R.id.rb_tab_4)                    RadioButton rbTab4;
    @BindView(R.id.rb_tab_5)                    RadioButton rbTab5;
    @BindView(R.id.iv_menu)                     ImageView ivMenu;
    @BindView(R.id.layout_container)            FrameLayout layoutContainer;
    @BindView(R.id.container)                   RelativeLayout container;

    /**
     * Time in milliseconds of the last back press that showed the exit toast; it starts at zero,
     * so the first press on the first tab can never exit.
     */
    private long lastBackPressTime;
    /**
     * Must be true, together with a logged-in user, for a result with request code 1001 to open
     * FanliMainActivity; onActivityResult clears it once used.
     */
    private boolean pendingFanli;
    private BeanPushAd pushAd;

    private RecyclerView.OnScrollListener scrollListener;

    /**
     * Creates a MainScrollListener on the first call and returns that same instance afterwards, so
     * every caller shares one listener.
     */
    public RecyclerView.OnScrollListener getScrollListener() {
        if (scrollListener == null) {
            scrollListener = new MainScrollListener(this);
        }
        return scrollListener;
    }

    MainActionPanel actionPanel;
    FloatIconService floatIcon;
    private Fragment currentFragment;
    /**
     * While true, onBackPressed returns at once and ignores the press entirely; changed only
     * through setDispatchBack.
     */
    private boolean dispatchBack;

    /**
     * Attaches pushAd under the key "serializable" only when it is non-null; initData reads it
     * back under the same key and onPostCreate acts on it.
     */
    public static void start(Context context, BeanPushAd pushAd) {
        Intent i = new Intent(context, MainActivity.class);
        if (pushAd != null)
            i.putExtra("serializable", pushAd);
        ActivityUtils.startActivity(context, i);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * The tab fragments draw under the status bar; transStatusBar tells them whether that worked.
     */
    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }

    /**
     * True when the status bar was made transparent (API 19+), so the tabs pad their top bars.
     */
    final boolean transStatusBar = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

    @Override
    protected void initData() {
        // When there is no intent or no extra, pushAd stays null and onPostCreate skips push ad
        // handling.
        Intent intent = getIntent();
        if (intent != null) {
            pushAd = (BeanPushAd) intent.getSerializableExtra("serializable");
        }
    }

    /**
     * Selects a tab by checking the RadioButton at that position, which fires onCheckedChanged
     * through the listener. An index outside 0..childCount-1 (e.g. 5 with five buttons) is
     * ignored, and so is a child that is not a RadioButton.
     */
    public void checkTab(int index) {
        if (index >= 0 && index < rgTab.getChildCount()) {
            View view = rgTab.getChildAt(index);
            if (view instanceof RadioButton) {
                ((RadioButton) view).setChecked(true);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Images picked on the sell tab (SellXiaoHaoFragment starts the pick from this activity)
        // come back here.
        if (PhotoPicker.handleActivityResult(requestCode, resultCode, data)) {
            return;
        }
        // Opens FanliMainActivity only when request 1001 returns with the user logged in and
        // pendingFanli set. The flag is cleared first, so a later result cannot open it again.
        if (requestCode == 1001
                && UserManager.getInstance().isLoggedIn()
                && pendingFanli) {
            pendingFanli = false;
            ActivityUtils.openActivity(activity, FanliMainActivity.class);
        }
    }

    @Override
    public void onBackPressed() {
        if (dispatchBack)
            return;

        if (actionPanel != null && actionPanel.isShowing()) {
            actionPanel.hide();
            return;
        }

        // From any other tab, back first returns to the first tab instead of leaving the app.
        if (!rbTab1.isChecked()) {
            rbTab1.setChecked(true);
            return;
        }

        // Reached only with the first tab checked; the game fragment consumes the press when it
        // handles it itself, as on its category page.
        if (gameFragment != null && rbTab1.isChecked()
                && gameFragment.onBackPressed())
            return;

        // Double-press exit: a second press within 2000 ms of the recorded time finishes the
        // activity and kills the process. Example: a toast press at 10,000 ms followed by one at
        // 11,500 ms differs by 1,500 and exits. A press at 12,500 ms instead differs by 2,500, so
        // it only records the new time and shows the toast again.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            super.onBackPressed();
            android.os.Process.killProcess(android.os.Process.myPid());
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtils.show(activity, "再按一次退出");
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Tabs 1 to 4 use a dark status bar unless ThemeManager has a custom theme. Tab 5 keeps
        // this default of true, so its bar is dark whatever the theme.
        Fragment fragment = null;
        boolean statusBarDark = true;
        switch (checkedId) {
            case R.id.rb_tab_1:
                fragment = getGameFragment();
                switchFragment(fragment);
                statusBarDark = !ThemeManager.getInstance().hasCustomTheme();
                ActivityUtils.setStatusBarDark(activity, statusBarDark);
                break;
            case R.id.rb_tab_2:
                fragment = getXiaoHaoFragment();
                switchFragment(fragment);
                statusBarDark = !ThemeManager.getInstance().hasCustomTheme();
                ActivityUtils.setStatusBarDark(activity, statusBarDark);
                break;
            case R.id.rb_tab_3:
                fragment = getSocialFragment();
                switchFragment(fragment);
                statusBarDark = !ThemeManager.getInstance().hasCustomTheme();
                ActivityUtils.setStatusBarDark(activity, statusBarDark);
                break;
            case R.id.rb_tab_4:
                fragment = getRankFragment();
                switchFragment(fragment);
                statusBarDark = !ThemeManager.getInstance().hasCustomTheme();
                ActivityUtils.setStatusBarDark(activity, statusBarDark);
                break;
            case R.id.rb_tab_5:
                fragment = getMineFragment();
                switchFragment(fragment);
                ActivityUtils.setStatusBarDark(activity, statusBarDark);
                break;
        }

        // The floating service icon is hidden on the fifth tab and shown on every other tab.
        if (floatIcon != null) {
            floatIcon.setVisibility(checkedId == R.id.rb_tab_5 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Hides the current fragment and shows the target in a single transaction. The target is added
     * to layout_container only the first time, so each tab fragment keeps its views and state
     * between switches.
     */
    private void switchFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            ft.hide(currentFragment);
        }

        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(R.id.layout_container, fragment);
        }
        // 状态丢失异常保护
        ft.commitAllowingStateLoss();
        // currentFragment is updated right away even though the commit is only scheduled, so the
        // next switch hides this fragment.
        currentFragment = fragment;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The listener is set before the first fragment appears. That fragment is attached by
        // calling switchFragment directly, so onCheckedChanged does not run for it; the game
        // fragment sets the status bar itself.
        rgTab.setOnCheckedChangeListener(this);
        // After recreation the fragment manager restores the tab fragments it had added; they are
        // removed so the tabs start from fresh, tracked instances.
        if (bundle != null) {
            // After recreation the manager's restored fragments in layout_container would sit
            // beside the new lazily created ones, so all of them are removed in one transaction
            // first.
            FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f != null && f.getId() == R.id.layout_container) {
                    restored.remove(f);
                }
            }
            restored.commitAllowingStateLoss();
        }
        switchFragment(getGameFragment());

        // Both subscriptions are kept in fields so onDestroy can dispose them; their consumers
        // hold this activity.
        eventSubscription = EventBus.getInstance().toObservable(MainBusEvent.class)
                .subscribe(new XiaoHaoSelectConsumer(this));
        stringSubscription = EventBus.getInstance().toObservable(String.class)
                .subscribe(new MainTabEventConsumer(this));

        ivMenu.setOnClickListener(new MainMenuClickListener(this));

        floatIcon = new FloatIconService(this);
        // The icon's movement limits are 110 dp and 55 dp, converted to pixels with dp2px before
        // the icon is attached to container.
        floatIcon.setTopLimit(ScreenUtils.dp2px(110.0F));
        floatIcon.setBottomLimit(ScreenUtils.dp2px(55.0F));
        floatIcon.setOnClickListener(new ServiceCenterClickListener(this));
        floatIcon.attachTo(container);

        TradeGuideView.show(activity, new MainGuideTabCallback(this));

        ThemeManager.getInstance().applyMenuIcon(this, ivMenu);
        // Theme icons go to tabs 1, 2, 4 and 5; rbTab3 is not passed here.
        ThemeManager.getInstance().applyTabIcons(rbTab1, rbTab2, rbTab4, rbTab5);
    }

    // 游戏tab
    private MainGameFragment gameFragment;
    /**
     * Each tab getter builds its fragment once, caches it in a field, and passes transStatusBar as
     * its argument; later calls return the cached instance.
     */
    final Fragment getGameFragment() {
        if (gameFragment == null) {
            gameFragment = MainGameFragment.newInstance(transStatusBar);
        }
        return gameFragment;
    }

    // 小号tab
    MainXiaoHaoFragment xiaoHaoFragment;
    final Fragment getXiaoHaoFragment() {
        if (xiaoHaoFragment == null) {
            xiaoHaoFragment = MainXiaoHaoFragment.newInstance(transStatusBar);
        }
        return xiaoHaoFragment;
    }

    // 社交tab
    private MainSocialFragment socialFragment;
    private Fragment getSocialFragment() {
        if (socialFragment == null) {
            socialFragment = MainSocialFragment.newInstance(transStatusBar);
        }
        return socialFragment;
    }

    // 榜单tab
    private MainRankFragment rankFragment;
    final Fragment getRankFragment() {
        if (rankFragment == null) {
            rankFragment = MainRankFragment.newInstance(transStatusBar);
        }
        return rankFragment;
    }

    // 我的tab
    private MainMineFragment mineFragment;
    private Fragment getMineFragment() {
        if (mineFragment == null) {
            mineFragment = MainMineFragment.newInstance(transStatusBar);
        }
        return mineFragment;
    }

    private Disposable eventSubscription;
    private Disposable stringSubscription;

    @Override
    protected void onDestroy() {
        // Disposes both event-bus subscriptions and cancels any showing toast before the base
        // teardown runs.
        EventBus.dispose(stringSubscription);
        EventBus.dispose(eventSubscription);
        ToastUtils.cancel();
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate has finished. It checks push ads, requests startup data and checks
        // for updates, then hands a push ad received through start to AppTagViewFactory.
        PushAdManager.getInstance().check(activity);
        loadStartupData();

        new UpdateChecker(activity).checkUpdate(false, true);

        if (pushAd != null) {
            AppTagViewFactory.handlePushAd(activity, pushAd);
        }
    }

    private void loadStartupData() {
        // The result goes to a MainUserCallback holding this activity.
        GameBoxApi.getInstance().requestStartupData(false, activity, new MainUserCallback(this));
    }

    @Override
    protected void onResume() {
        AnalyticsManager.getInstance().onResume(activity);
        super.onResume();
    }

    @Override
    protected void onStop() {
        // floatIcon is always created in onCreate, so it is non-null here; release runs on every
        // stop.
        floatIcon.release();
        super.onStop();
    }

    public void setDispatchBack(boolean dispatchBack) {
        this.dispatchBack = dispatchBack;
    }
}
