/*
 * Builds the "mine" tab: a collapsing header showing the user's nickname, entries for comments,
 * gifts, profile, password, app manager, about and messages, and a settings menu item.
 * Login-dependent entries go through checkLoggedIn, which sends logged-out users to LoginActivity
 * instead. The fragment subscribes to EventBus only while shown, refreshing the name when it
 * becomes visible and on LoggedInEvent or LoggedOutEvent. A transparent-status-bar flag, written
 * by newInstance and read back in initArguments, makes initView extend the toolbar under the
 * status bar.
 */
package com.a3733.gamebox.ui.user;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.magic.LoggedInEvent;
import com.a3733.gamebox.magic.LoggedOutEvent;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.AboutUsActivity;
import com.a3733.gamebox.ui.BaseFragment;
import com.a3733.gamebox.ui.SettingsActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*
 * 功能：我的
 */
public class MainMineFragment extends BaseFragment {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.layout_top)
    FrameLayout layoutTop;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.btn_my_comments)
    LinearLayout btnMyComments;
    @BindView(R.id.btn_my_gift)
    LinearLayout btnMyGift;
    @BindView(R.id.btn_change_password)
    LinearLayout btnChangePassword;
    @BindView(R.id.btn_app_manager)
    LinearLayout btnAppManager;
    @BindView(R.id.btn_about)
    LinearLayout btnAbout;

    /**
     * Set from the arguments bundle. When true, the toolbar and header are padded by the status
     * bar height.
     */
    private boolean transStatusBar;

    /**
     * Returns the login state unchanged. When logged out and jump is true it also opens
     * LoginActivity, and callers still get false, so the guarded screen is not opened.
     */
    private boolean checkLoggedIn(boolean jump) {
        boolean loggedIn = UserManager.getInstance().isLoggedIn();
        if (!loggedIn && jump) {
            ActivityUtils.start(activity, LoginActivity.class);
        }
        return loggedIn;
    }

    /**
     * A missing user and a null nickname both show the login prompt. An empty nickname shows a
     * tap-to-edit hint, and tapping tv_username leads to ChangeUserInfoActivity.
     */
    private void updateUsername() {
        BeanUser beanUser = UserManager.getInstance().getUser();
        String username = null;
        if (beanUser != null) {
            username = beanUser.getNickname();
        }

        if (username == null) {
            username = "请登录";
        } else if ("".equals(username)) {
            username = "[点击修改昵称]";
        }
        tvUsername.setText(username);
    }

    /**
     * Use this factory rather than the constructor. initArguments reads the bundle without a null
     * check, so a fragment without arguments would fail there.
     */
    public static MainMineFragment newInstance(boolean transStatusBar) {
        MainMineFragment fragment = new MainMineFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view, ViewGroup container, Bundle savedInstanceState) {
        // Example: a 56px toolbar with a 24px status bar becomes 80px tall with 24px top padding,
        // keeping its content below the status bar. The header below is padded by the full 80px so
        // it starts under the toolbar.
        if (transStatusBar) {
            Resources res = getResources();
            int statusBarHeight = ScreenUtils.getStatusBarHeight(res);
            CollapsingToolbarLayout.LayoutParams lp =
                    (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
            lp.height += statusBarHeight;
            toolbar.setLayoutParams(lp);
            toolbar.setPadding(0, statusBarHeight, 0, 0);

            layoutTop.setPadding(0, lp.height, 0, 0);
        }

        // The title is cleared before the toolbar becomes the support action bar, so no title text
        // appears. The host must be an AppCompatActivity for the cast to succeed.
        toolbar.setTitle("");
        ((AppCompatActivity) activity).setSupportActionBar(toolbar);
    }

    /**
     * 可见时注册事件并刷新用户名，不可见时注销事件
     */
    @Override
    protected void onShownChanged(boolean isVisibleToUser, boolean isFirst) {
        super.onShownChanged(isVisibleToUser, isFirst);
        // Registration follows visibility, and greenrobot EventBus rejects registering the same
        // subscriber twice, so shown and hidden calls are expected to alternate.
        if (isVisibleToUser) {
            EventBus.getDefault().register(this);
            // Refreshing on each show picks up nickname changes made while hidden, since no events
            // are received then.
            updateUsername();
        } else {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_mine;
    }

    @OnClick({R.id.btn_my_comments, R.id.btn_my_gift, R.id.iv_avatar, R.id.btn_change_password
            , R.id.btn_app_manager, R.id.btn_about, R.id.btn_message, R.id.tv_username})
    public void onClick(View view) {
        // Comments, gifts, avatar, username and change-password all require login; messages, app
        // manager and about do not.
        switch (view.getId()) {
            case R.id.btn_message:
                ActivityUtils.start(activity, MessageListActivity.class);
                break;
            case R.id.btn_my_comments:
                if (checkLoggedIn(true))
                    ActivityUtils.start(activity, MyCommentsActivity.class);
                break;
            case R.id.btn_my_gift:
                if (checkLoggedIn(true))
                    ActivityUtils.start(activity, MyGameGiftListActivity.class);
                break;
            case R.id.iv_avatar:
                if (checkLoggedIn(true)) {

                }
                break;
            case R.id.tv_username:
                if (checkLoggedIn(true)) {
                    ActivityUtils.start(activity, ChangeUserInfoActivity.class);
                }
                break;
            case R.id.btn_change_password:
                if (checkLoggedIn(true)) {
                    ActivityUtils.start(activity, ChangePasswordActivity.class);
                }
                break;
            case R.id.btn_app_manager:
                AppManagerActivity.start(activity, 1);
                break;
            case R.id.btn_about:
                ActivityUtils.start(activity, AboutUsActivity.class);
                break;
        }
    }

    @Override
    protected void initArguments() {
        transStatusBar = getArguments().getBoolean("trans_status_bar", false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main_mine, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Subscribe
    public void onLoggedIn(LoggedInEvent event) {
        // Both events just re-read the cached user, so the header follows login and logout while
        // the tab is shown.
        updateUsername();
    }

    @Subscribe
    public void onLoggedOut(LoggedOutEvent event) {
        updateUsername();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // Settings is consumed here; any other item is left to the default handling.
        switch (item.getItemId()) {
            case R.id.action_settings:
                ActivityUtils.start(activity, SettingsActivity.class);
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }
}
