/*
 * Builds the "mine" page: a profile header with avatar, nickname, svip mark, gold and ptb balances
 * and a clock-in button, plus a column of setting items that each open something when clicked.
 * Whenever the page is shown, refreshUserViews first fills the header from the user stored by
 * UserManager. If someone is logged in, the first showing then fetches full user info and each
 * later showing fetches only the balance. The response callbacks, refresh listener and click
 * consumers all receive this fragment and call back into its package-visible methods such as
 * updateUserInfo, requestUserData and refreshData, and they can read the destroyed flag.
 */
package com.a3733.gamebox.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.ScreenUtils;
import cn.melsavio.libraries.util.FileUtils;
import cn.melsavio.libraries.util.PackageUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.DynamicItems;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;
import com.a3733.gamebox.widget.SettingItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class MainMineFragment extends BaseFragment {

    @BindView(R.id.smartRefreshLayout)
    HMSwipeRefreshLayout refreshLayout;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.layoutTop)
    ViewGroup layoutTop;
    @BindView(R.id.tvSvipMark)
    TextView tvSvipMark;
    @BindView(R.id.itemMessage)
    SettingItem itemMessage;
    @BindView(R.id.itemService)
    SettingItem itemService;
    @BindView(R.id.itemMyGame)
    SettingItem itemMyGame;
    @BindView(R.id.itemMyGift)
    SettingItem itemMyGift;
    @BindView(R.id.itemInviteFriends)
    SettingItem itemInviteFriends;
    @BindView(R.id.itemAppManager)
    SettingItem itemAppManager;
    @BindView(R.id.itemClearCache)
    SettingItem itemClearCache;
    @BindView(R.id.itemCheckUpdate)
    SettingItem itemCheckUpdate;
    @BindView(R.id.itemFeedback)
    SettingItem itemFeedback;
    @BindView(R.id.itemSettings)
    SettingItem itemSettings;
    @BindView(R.id.dynamicItems)
    DynamicItems dynamicItems;
    @BindView(R.id.expIcon)
    ExpIcon expIcon;
    @BindView(R.id.richIcon)
    RichIcon richIcon;
    @BindView(R.id.tvGoldNum)
    TextView tvGoldNum;
    @BindView(R.id.tvPtbNum)
    TextView tvPtbNum;
    @BindView(R.id.btnClockIn)
    TextView btnClockIn;
    @BindView(R.id.layoutGold)
    View layoutGold;
    @BindView(R.id.layoutPay)
    View layoutPay;
    @BindView(R.id.layoutPtb)
    View layoutPtb;
    @BindView(R.id.btnPtbCharge)
    View btnPtbCharge;
    @BindView(R.id.btnDebug)
    TextView btnDebug;

    /**
     * Nickname colour for official accounts; every other logged-in user's nickname is drawn in
     * black.
     */
    @BindColor(R.color.red_normal)
    int red_normal;

    /**
     * The flag is put in the arguments bundle under "trans_status_bar" rather than a field, so
     * Android restores it when it recreates the fragment.
     */
    public static MainMineFragment newInstance(boolean isTransStatusBar) {
        MainMineFragment fragment = new MainMineFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", isTransStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_mine;
    }

    @Override
    protected void initView(View contentView, ViewGroup container, Bundle savedInstanceState) {
        // These right-hand texts are set once, when the view is built: the cache size, the version
        // label and the invite prize from AppSettings.
        itemClearCache.setRightText(FileUtils.getCacheSize(mActivity));
        itemCheckUpdate.setRightText("当前版本：" + PackageUtils.getVersionName(mActivity));

        itemInviteFriends.setRightText(AppSettings.getInstance().getInviteMaxPrize());

        // The dynamic entries come from the actions held by UserManager when the view is created.
        dynamicItems.init(mActivity, UserManager.getInstance().getActions());
        // The click subscriptions need the bound views, so they are made here rather than in
        // onCreate.
        bindClickEvents();

        // From API 19 the layout gets a top padding equal to the status bar height, so its content
        // starts below the bar.
        if (Build.VERSION.SDK_INT >= 19) {
            refreshLayout.setPadding(0, ScreenUtils.getStatusBarHeight(getResources()), 0, 0);
        }

        refreshLayout.setOnRefreshListener(new MineRefreshListener(this));
    }

    /**
     * Left empty: loading is driven by onShownChanged instead.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment receive options-menu callbacks from its activity.
        setHasOptionsMenu(true);
    }

    @Override
    protected void onShownChanged(boolean isShown, boolean isFirst) {
        super.onShownChanged(isShown, isFirst);
        // Runs on every showing; nothing happens on hide. The debug button appears only for a
        // logged-in official account, and the header is repainted from local data before any
        // network call. Example: the first showing after login calls requestUserData; a later tab
        // switch back calls requestSignState.
        if (isShown) {
            btnDebug.setVisibility(UserManager.getInstance().isLoggedIn() && UserManager.getInstance().isOfficial()
                    ? View.VISIBLE : View.GONE);
            refreshUserViews();
            if (UserManager.getInstance().isLoggedIn()) {
                if (isFirst) {
                    requestUserData();
                } else {
                    requestSignState();
                }
            }
        }
    }

    /**
     * Package-visible and final so the response callbacks can push a user in. A null user resets
     * both balances to "0", clears the svip mark and enables the plain "签到" button. Example: an
     * svip user who has not clocked in gets an enabled "豪华签到" button; anyone who has already
     * clocked in gets a disabled "已签到" button.
     */
    final void updateUserInfo(BeanUser userInfo) {
        if (userInfo == null) {
            tvGoldNum.setText("0");
            tvPtbNum.setText("0");
            tvSvipMark.setSelected(false);

            btnClockIn.setText("签到");
            btnClockIn.setEnabled(true);
            return;
        }

        tvGoldNum.setText(String.valueOf(userInfo.getGold()));
        tvPtbNum.setText(String.valueOf(userInfo.getPtb()));

        // The selected state mirrors the svip flag and is cleared explicitly for non-svip users,
        // so a stale selected state never lingers.
        if (userInfo.getIsSvip()) {
            tvSvipMark.setSelected(true);
        } else {
            tvSvipMark.setSelected(false);
        }

        if (userInfo.getClockedIn()) {
            btnClockIn.setText("已签到");
            btnClockIn.setEnabled(false);
        } else {
            btnClockIn.setText(userInfo.getIsSvip() ? "豪华签到" : "签到");
            btnClockIn.setEnabled(true);
        }
    }

    /**
     * Shows the placeholder while loading and the error image on failure, and crops the result to
     * a circle. The style suffix is handed to ImageLoader.getGlideUrl together with the url.
     * refreshUserViews passes null here when no user is stored.
     */
    private void loadAvatar(String url) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_default_avatar)
                .error(R.mipmap.ic_default_avatar_error)
                .transform(new CircleCrop());
        GlideUrl glideUrl = ImageLoader.getGlideUrl(url, "?x-oss-process=style/square_middle");
        Glide.with(mActivity).load(glideUrl)
                .apply(options)
                .listener(createAvatarListener()).into(ivAvatar);
    }

    /**
     * Returns the current login state. Only when logged out and isTo is true does it also start
     * LoginActivity for a result; checkLogin(false) is a pure query.
     */
    final boolean checkLogin(boolean isTo) {
        boolean isLogin = UserManager.getInstance().isLoggedIn();
        if (!isLogin && isTo) {
            LoginActivity.startForResult(mActivity);
        }
        return isLogin;
    }

    private void bindClickEvents() {
        // Every entry ignores repeated clicks within one second
        RxView.clicks(ivAvatar).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new MineProfileConsumer(this));
        RxView.clicks(tvNickname).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new ProfileClickConsumer(this));
        RxView.clicks(tvSvipMark).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new VipClickConsumer(this));

        // The clock-in button goes through its own consumer; refreshData is the method that sends
        // the clock-in request.
        RxView.clicks(btnClockIn).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new LoginGatedRefreshConsumer(this));
        RxView.clicks(layoutGold).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new GoldExchangeConsumer(this));
        RxView.clicks(layoutPtb).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new PtbRechargeConsumer(this));
        RxView.clicks(layoutPay).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new PayRecordClickConsumer(this));
        RxView.clicks(btnPtbCharge).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new PtbRechargeSecondConsumer(this));

        RxView.clicks(itemService).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new ServiceCenterClickConsumer(this));
        RxView.clicks(itemMyGame).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new MyGameTabConsumer(this));
        RxView.clicks(itemMyGift).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new MyGiftTabConsumer(this));
        RxView.clicks(itemMessage).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new MessageCenterConsumer(this));

        // The remaining entries use the same 1000 ms throttle, written on one line each.
        RxView.clicks(itemInviteFriends).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new MineInviteConsumer(this));
        RxView.clicks(itemClearCache).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new MineClearCacheConsumer(this));
        RxView.clicks(itemAppManager).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new MineAppManagerConsumer(this));
        RxView.clicks(itemCheckUpdate).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new MineItemConsumer(this));
        RxView.clicks(itemSettings).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new MineSettingsConsumer(this));
        RxView.clicks(itemFeedback).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new MineFeedbackConsumer(this));

        RxView.clicks(expIcon).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new MineExpHelpConsumer(this));
        RxView.clicks(richIcon).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new MineWealthHelpConsumer(this));
        RxView.clicks(ivQrCode).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new MineQrCodeConsumer(this));
        RxView.clicks(btnDebug).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new MineDebugConsumer(this));
    }

    /**
     * Set once the view is gone, so late responses are dropped.
     */
    boolean destroyed;

    /**
     * The flag is raised before super.onDestroyView runs, so it is already true while the rest of
     * the teardown happens.
     */
    @Override
    public void onDestroyView() {
        destroyed = true;
        super.onDestroyView();
    }

    /**
     * Package-visible so the other classes holding this fragment can trigger a full user-info
     * reload; the call passes true and a MineUserCallback bound to this fragment.
     */
    void requestUserData() {
        GameBoxApi.getInstance().getUserInfo(true, mActivity, new MineUserCallback(this));
    }

    /**
     * A lighter request, sent on showings after the first, that fetches the balance through
     * BalanceUserCallback.
     */
    private void requestSignState() {
        GameBoxApi.getInstance().getBalance(mActivity, new BalanceUserCallback(this));
    }

    /**
     * Shows a blocking progress dialog, then sends the clock-in request; ClockInCallback receives
     * this fragment.
     */
    void refreshData() {
        ProgressDialogUtils.show(mActivity);
        GameBoxApi.getInstance().clockIn(mActivity, new ClockInCallback(this));
    }

    /**
     * Reads only the locally stored user and makes no network call. With no user it shows the
     * default avatar, a black "注册/登录" prompt and hides the svip mark. Example: an official user
     * whose nickname is "" sees "[点击修改昵称]" in red_normal. The exp and wealth icons and
     * updateUserInfo always receive the same user, which may be null.
     */
    void refreshUserViews() {
        BeanUser userInfo = UserManager.getInstance().loadUser();

        if (userInfo == null) {
            loadAvatar(null);
            tvNickname.setText("注册/登录");
            tvNickname.setTextColor(Color.BLACK);
            tvSvipMark.setVisibility(View.GONE);
        } else {
            tvSvipMark.setVisibility(View.VISIBLE);

            loadAvatar(userInfo.getAvatar());

            String nickname = userInfo.getNickname();
            if ("".equals(nickname)) {
                nickname = "[点击修改昵称]";
            }
            tvNickname.setText(nickname);
            tvNickname.setTextColor(userInfo.getIsOfficial() ? red_normal : Color.BLACK);
        }

        expIcon.setData(mActivity, userInfo);
        richIcon.setData(mActivity, userInfo);

        updateUserInfo(userInfo);
    }

    /**
     * Each avatar load gets a new ImageLoadListener that holds this fragment.
     */
    @NonNull
    private RequestListener<Drawable> createAvatarListener() {
        return new ImageLoadListener(this);
    }
}
