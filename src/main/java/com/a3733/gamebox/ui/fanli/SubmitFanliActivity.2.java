package com.a3733.gamebox.ui.fanli;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ScreenUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.manager.ConfigManager;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanFanli.BeanFanli;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.InputLayout;
import com.a3733.gamebox.widget.TextActionProvider;
import com.a3733.gamebox.widget.dialog.DatePickerDialog;
import com.a3733.gamebox.widget.dialog.OnDatePickerListener;

/**
 * 申请返利
 */
public class SubmitFanliActivity extends BaseActivity implements OnDatePickerListener {

    @BindView(R.id.tvService)
    TextView tvService;
    @BindView(R.id.tvCheckRoleId)
    TextView tvCheckRoleId;
    @BindView(R.id.inputGame)
    InputLayout inputGame;
    @BindView(R.id.inputServer)
    InputLayout inputServer;
    @BindView(R.id.inputRoleName)
    InputLayout inputRoleName;
    @BindView(R.id.inputRoleId)
    InputLayout inputRoleId;
    @BindView(R.id.inputAccount)
    InputLayout inputAccount;
    @BindView(R.id.inputTime)
    InputLayout inputTime;
    @BindView(R.id.inputQQ)
    InputLayout inputQQ;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvFanliContent)
    TextView tvFanliContent;
    @BindView(R.id.etExtra)
    EditText etExtra;
    @BindView(R.id.btnSubmit)
    TextView btnSubmit;
    @BindView(R.id.tvTip)
    TextView tvTip;

    private BeanFanli fanli;


    private DatePickerDialog datePicker;



    /**
     * Runs from onCreate, so handleIntent must already have set fanli, or the later fillForm call
     * fails.
     */
    private void initViews() {
        tvService.setText("温馨提示：请准确填写信息，便于奖励发放。部分游戏不支持自助申请，请联系客服~");

        // Appends the configured QQ to the tip text already in the layout, so it must run only
        // once.
        tvTip.append(ConfigManager.getInstance().getConfig().getQq());
        inputQQ.setInputType(InputType.TYPE_CLASS_NUMBER);

        // setCompoundDrawables draws nothing without bounds, so the 15dp square is set by hand.
        Drawable drawableLeft = getResources().getDrawable(R.drawable.selector_fanli_game_check);// 设置图标
        drawableLeft.setBounds(0, 0, ScreenUtils.dp2px(15), ScreenUtils.dp2px(15));
        tvCheckRoleId.setCompoundDrawables(drawableLeft, null, null, null);

        fillForm();
    }

    /**
     * Copies fanli into the form. It is run again after a new game is chosen, so every field is
     * overwritten rather than merged.
     */
    private void fillForm() {
        if (fanli.getGame() != null) {
            inputGame.setText(fanli.getGame().getTitle());
        }
        // A record in state 4 keeps its game; the picker loses its arrow and stops reacting to
        // taps.
        if (fanli.getState() == 4) {
            inputGame.setShowArrow(false);
            inputGame.setClickable(false);
        }
        inputGame.setEditable(false);

        inputAccount.setText(UserManager.getInstance().getUsername());
        inputAccount.setEditable(false);
        inputTime.setEditable(false);

        inputServer.setText(fanli.getGameArea());
        inputRoleName.setText(fanli.getGameRoleName());
        inputRoleId.setText(fanli.getGameRoleid());
        if (!isEmpty(fanli.getPayDate())) {
            inputTime.setText(fanli.getPayDate());
        }
        inputQQ.setText(fanli.getContact());

        // An amount of 0 leaves the label as it is instead of showing "0".
        if (fanli.getAmount() != 0) {
            tvAmount.setText(Html.fromHtml("充值金额：" + "<font color=#F00000>" + fanli.getAmount() + "</font>"));
        }
        if (!isEmpty(fanli.getRebateContent())) {
            tvFanliContent.setText(Html.fromHtml("可返利：" + "<font color=#FF9D02>" + fanli.getRebateContent() + "</font>"));
        }

        etExtra.setText(fanli.getUserRemark());

        // Read back from the field, not from fanli, so a date only counts once it has been shown.
        String payDate = inputTime.getText();
        if (!isEmpty(payDate)) {
            queryRebate(payDate);
        }
    }

    /**
     * Checks fields in on-screen order and stops at the first gap. Role id and the remark are
     * optional.
     */
    private void submitApplication() {
        String roleName = inputRoleName.getText();
        if (isEmpty(roleName)) {
            inputRoleName.setFocus();
            inputRoleName.setError("请输入角色名");
            return;
        }

        String server = inputServer.getText();
        if (isEmpty(server)) {
            inputServer.setFocus();
            inputServer.setError("请输入区服名");
            return;
        }

        String roleId = inputRoleId.getText();

        String payDate = inputTime.getText();
        if (isEmpty(payDate)) {
            ToastUtils.showToast(mActivity, "请选择日期");
            return;
        }

        String qq = inputQQ.getText();
        if (isEmpty(qq)) {
            inputQQ.setFocus();
            inputQQ.setError("请输入QQ号");
            return;
        }

        // fanli got its game in handleIntent or from the game picker.
        BeanGame game = fanli.getGame();

        ProgressDialogUtils.showProgress(mActivity);
        // For view type 13 the id argument is null and only the app id identifies the game.
        GameBoxApi.getInstance().submitRebate(mActivity, game.getViewType() == 13 ? null :
                        game.getId(), game.getAppId() + "", payDate, server, roleName, roleId, qq,
                etExtra.getText().toString(),
                new RebateSubmitCallback(this));
    }

    /**
     * Asks for pay info on one date for the current game, with the same id rule as
     * submitApplication.
     */
    private void queryRebate(String date) {
        BeanGame game = fanli.getGame();

        GameBoxApi.getInstance().getDayPay(mActivity, game.getViewType() == 13 ? null :
                game.getId(), game.getAppId() + "", date, new PayInfoCallback(this));
    }



    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("返利申请");
        super.initToolbar(toolbar);
    }

    /**
     * "item_fanli" wins over "item". With neither extra the screen shows a toast and closes.
     */
    @Override
    protected void handleIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            fanli = (BeanFanli) intent.getSerializableExtra("item_fanli");

            if (fanli == null) {
                BeanGame game = (BeanGame) getIntent().getSerializableExtra("item");
                if (game != null) {
                    fanli = new BeanFanli();
                    fanli.setGame(game);
                } else {
                    ToastUtils.showToast(mActivity, "返利游戏不能为空");
                    finish();
                    return;
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fanli_submit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @OnClick({R.id.tvCheckRoleId, R.id.tvFanliContent, R.id.inputGame, R.id.inputTime, R.id.btnSubmit})
    public void onCLick(View v) {
        switch (v.getId()) {
            case R.id.inputGame:
                // Request code 1 must match the check in onActivityResult.
                ActivityUtils.startActivityForResult(mActivity, ChooseGameActivity.class, 1);
                break;
            case R.id.tvFanliContent:
            case R.id.tvCheckRoleId:
                // The role-id link passes 5 and the rebate-content link passes 1.
                FanliGuideActivity.start(mActivity,
                        R.id.tvCheckRoleId == v.getId() ? 5 : 1);
                break;
            case R.id.inputTime:
                // Built once and reused, so the date range is fixed when the picker first opens.
                if (datePicker == null) {
                    datePicker = new DatePickerDialog(mActivity);

                    // only the last 7 days can be chosen
                    long nowTime = System.currentTimeMillis();
                    datePicker.setMaxDate(nowTime);
                    // 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, which still fits in an int.
                    datePicker.setMinDate(nowTime - 7 * 24 * 60 * 60 * 1000);

                    datePicker.setOnDatePickerListener(this);
                }
                datePicker.show();
                break;
            case R.id.btnSubmit:
                submitApplication();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            BeanGame game = (BeanGame) data.getSerializableExtra("item");
            if (game != null) {
                fanli.setGame(game);
                fillForm();
                String payDate = inputTime.getText();
                if (!isEmpty(payDate)) {
                    queryRebate(payDate);
                } else {
                    tvAmount.setText("充值金额：");
                    tvFanliContent.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onDatePick(Dialog dialog, int year, int month, int day) {
        // Months below 10 get a leading zero, e.g. 3 becomes "03".
        String payDate = year + "-" + (month < 10 ? "0" + month : month) + "-" + day;
        inputTime.setText(payDate);
        // Picking a date always triggers a new pay-info query.
        queryRebate(payDate);
    }


    /**
     * Logged-out users are sent to login and the form is not opened. The extra key must match
     * handleIntent.
     */
    public static void start(Context context, BeanGame game) {
        if (!UserManager.getInstance().isLoggedIn()) {
            ActivityUtils.startActivity(context, LoginActivity.class);
            return;
        }

        if (game == null) {
            ToastUtils.showToast(context, "请选择返利游戏");
            return;
        }

        Intent intent = new Intent(context, SubmitFanliActivity.class);
        intent.putExtra("item", game);
        context.startActivity(intent);
    }

    /**
     * Same login gate as the game overload, but it passes the whole record under "item_fanli".
     */
    public static void start(Context context, BeanFanli fanli) {
        if (!UserManager.getInstance().isLoggedIn()) {
            ActivityUtils.startActivity(context, LoginActivity.class);
            return;
        }

        if (fanli == null) {
            ToastUtils.showToast(context, "返利信息不能为空");
            return;
        }

        Intent intent = new Intent(context, SubmitFanliActivity.class);
        intent.putExtra("item_fanli", fanli);
        context.startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_fanli_submit, menu);

        MenuItem item = menu.findItem(R.id.service);
        // The cast assumes the menu item declares a TextActionProvider.
        TextActionProvider provider = (TextActionProvider) MenuItemCompat.getActionProvider(item);
        provider.setText("客服中心");
        provider.setIconRes(R.drawable.selector_fanli_service);
        provider.setOnClickListener(new ServiceCenterClickListener(this));
        return super.onCreateOptionsMenu(menu);
    }

}
