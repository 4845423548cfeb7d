/*
 * Lists recyclable accounts, with paging handled by the list base class, and offers shortcuts to
 * recycle search, the super-member page and the service center. onCreate warns when the user has
 * no bound phone, sizes the tab underline, and installs the adapter and header. onRefresh and
 * onLoadMore both request the current page through loadRecycleList; refresh first resets page to
 * 1. Results under request codes 1 and 3 can trigger a refresh, and the options menu adds a text
 * action for the recycle history.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BuyXiaoHaoRecycleAdapter;
import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.widget.TextActionProvider;

public class XiaoHaoRecycleActivity extends BaseRecyclerActivity {
    @BindView(R.id.header)
    RecyclerViewHeader header;

    @BindView(R.id.recycleLine)
    View recycleLine;

    @BindView(R.id.tvText1)
    TextView tvText1;
    @BindView(R.id.tvRecyclable)
    TextView tvRecyclable;

    BuyXiaoHaoRecycleAdapter adapter;

    /**
     * Returns whether a user is logged in. When none is and isNeedLogin is true, it also opens the
     * login screen for a result, and its false return lets the caller stop.
     */
    private boolean checkLogin(boolean isNeedLogin) {
        boolean isLogin = UserManager.getInstance().isLogin();
        if (!isLogin && isNeedLogin) {
            LoginActivity.startForResult(activity);
        }
        return isLogin;
    }

    /**
     * Requests the page held by the base class, passing the string "2" and an empty user name.
     * RecycleListCallback receives the response.
     */
    private void loadRecycleList() {
        String userName = "";
        GameBoxApi.getService().getRecycleList(activity, page, String.valueOf(2), userName, new RecycleListCallback(this));
    }
    private void initEmptyPlaceholder() {

    }
    /**
     * When the logged-in user has no mobile number, shows a toast and then runs PhoneBindDelayTask
     * 1500 ms later on a new Handler.
     */
    private void isLackPhoneNumber() {
        String mobile = UserManager.getInstance().getMobile();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show(activity, "该账号尚未绑定手机号，请先绑定！");
            new Handler().postDelayed(new PhoneBindDelayTask(this), 1500);
        }
    }
    /**
     * Insets the underline by half of one third of the screen width on each side. On a 1080 px
     * wide screen, 1080 / 3 = 360, so the left and right margins are 180 each. The cast requires
     * the line's parent to be a FrameLayout.
     */
    private void resetRecycleLine(){
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenWidth = screenWidth / 3;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) recycleLine.getLayoutParams();
        layoutParams.setMargins(screenWidth / 2, 0, screenWidth / 2, 0);
        recycleLine.setLayoutParams(layoutParams);
    }
    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("账号回收");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recycle_account_layout;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 3 is the one used below to open XiaoHaoRecycleSearchActivity, and it
        // refreshes only on result code 5. Code 1 refreshes on RESULT_OK. Any other code is
        // ignored.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    onRefresh();
                }
                break;
            case 3:
                if (resultCode == 5) {
                    onRefresh();
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resetting page to 1 makes the next load start the list over.
        page = 1;
        loadRecycleList();
    }

    @Override
    public void onLoadMore() {
        // Loads whatever page the base class currently holds; nothing in this class advances it.
        loadRecycleList();
    }

    @OnClick({R.id.llRecycleSearch, R.id.llSvip, R.id.llService})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llRecycleSearch:
                ActivityUtils.startActivity(activity, XiaoHaoRecycleSearchActivity.class,3);
                break;
            case R.id.llSvip:
                // When no one is logged in, the login screen opens and no member page is shown.
                if (!checkLogin(true)) {
                    return;
                }
                // A user flagged as super member is sent to the renew url and anyone else to the
                // charge url; both urls come from AppSettings.
                String vipChargeUrl = AppSettings.getInstance().getVipChargeUrl();
                String svipRenewUrl = AppSettings.getInstance().getSvipRenewUrl();
                boolean isSvip = UserManager.getInstance().loadUser().getIsSvip();
                WebViewActivity.start(activity, "超级会员", isSvip ? svipRenewUrl : vipChargeUrl);
                break;
            case R.id.llService:
                ServiceCenterActivity.start(activity);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLackPhoneNumber();
        resetRecycleLine();
        adapter = new BuyXiaoHaoRecycleAdapter((XiaoHaoRecycleActivity) activity);
        recyclerView.setAdapter(adapter);
        header.attachTo(recyclerView);
        // The header is attached to the list but starts hidden.
        header.setVisibility(View.GONE);
        initEmptyPlaceholder();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit_text, menu);
        MenuItem menuItem = menu.findItem(R.id.action_record);
        // The menu's action_record item must be backed by a TextActionProvider, or this cast
        // fails.
        TextActionProvider actionProvider = (TextActionProvider) MenuItemCompat.getActionProvider(menuItem);
        actionProvider.setText("回收记录");
        actionProvider.setOnClickListener(new RecycleMenuClickListener(this));
        return super.onCreateOptionsMenu(menu);
    }
}
