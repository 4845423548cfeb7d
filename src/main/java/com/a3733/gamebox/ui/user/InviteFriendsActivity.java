/*
 * Invite-friends screen. It places its top bar under a transparent status bar, wires throttled
 * click handlers to its buttons and entries, and once creation is done asks the API for invite
 * info, passing itself to the callback. Open it through start, which sends signed-out users to the
 * login screen instead. The gold-record button gets a click handler but is then hidden.
 */
package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ScreenUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrls;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class InviteFriendsActivity extends BaseActivity {

    @BindView(R.id.tvRules)
    TextView tvRules;
    @BindView(R.id.btnInviteFriends)
    Button btnInviteFriends;
    @BindView(R.id.btnBack)
    ImageView btnBack;
    @BindView(R.id.btnGoldRecord)
    Button btnGoldRecord;
    @BindView(R.id.btnGoldShop)
    Button btnGoldShop;
    @BindView(R.id.layoutTop)
    RelativeLayout layoutTop;
    @BindView(R.id.tvGoldNum)
    TextView tvGoldNum;
    @BindView(R.id.tvUserNum)
    TextView tvUserNum;
    @BindView(R.id.itemIncome)
    View itemIncome;
    @BindView(R.id.itemCount)
    View itemCount;

    /**
     * States the invite rule. Friends' recharges earn the inviter gold worth 10% of the amount,
     * capped at 2000 gold per friend, with no limit on how many friends are invited.
     */
    String rulesText = "【规则说明】\n" +
            "\t邀请好友在示例游戏中心充值，您可获得充值金额10%的金币奖励。\n" +
            "\t单个好友奖励2000金币封顶，邀请人数不限。";
    String shareText = "我发现一款diao爆的游戏盒子，快来跟我一起玩游戏啊啊啊！！！";
    String shareTitle = "聚合全网BT游戏、无限元宝公益服手游、上线即送满V无限元宝服！";
    String shareImageUrl = "http://pic3.games.example/d/file/game/2016-11-21/35d4b6185ea9a5ab08e0d9dd22d95f8a.jpg";
    /**
     * Built once, when the activity instance is constructed, from the API base URL at that moment.
     */
    String inviteUrl = ApiUrls.getBaseUrl() + "float.php/float/box/app_invite_register";

    private void loadInviteInfo() {
        GameBoxApi.getInstance().getInviteInfo(context, new InviteInfoCallback(this));
    }

    public static void start(Context context) {
        // Signed-out users are sent to LoginActivity instead of this screen.
        ActivityUtils.startActivity(context, !UserManager.getInstance().isLoggedIn() ? LoginActivity.class : InviteFriendsActivity.class);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friends;
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }

    // Pushes the top bar below the status bar when it is drawn transparently
    private void applyStatusBarMargin() {
        // This is always true here, because isTransparentStatusBar is overridden to return true.
        if (isTransparentStatusBar()) {
            int statusH = ScreenUtils.getStatusBarHeight(getResources());
            // The cast requires layoutTop's layout params to support margins; any other type
            // throws ClassCastException.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layoutTop.getLayoutParams();
            // Sets the top margin to the status bar height, so the bar starts just below it.
            // Example: with a status bar 72 pixels tall, topMargin becomes 72.
            layoutParams.topMargin = statusH;
            layoutTop.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, where the bound views such as layoutTop are expected to be
        // set.
        applyStatusBarMargin();
        bindClicks();

        // Hidden after bindClicks has already attached its click handler.
        btnGoldRecord.setVisibility(View.GONE);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Loaded in onPostCreate, after onCreate has finished binding views and wiring clicks.
        loadInviteInfo();
    }

    private void bindClicks() {
        // Each view's clicks pass through throttleFirst. The first tap goes through and any tap
        // within the following second is dropped. Example: taps at 0 ms, 400 ms and 1200 ms
        // deliver only those at 0 and 1200.
        RxView.clicks(btnBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new BackClickConsumer(this));
        RxView.clicks(btnGoldRecord)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new GoldRecordClickConsumer(this));
        RxView.clicks(btnGoldShop)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new GoldShopClickConsumer(this));
        RxView.clicks(btnInviteFriends)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new InviteClickConsumer(this));
        RxView.clicks(itemIncome)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new IncomeClickConsumer(this));
        RxView.clicks(itemCount)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new CountClickConsumer(this));
    }
}
