/*
 * Form for submitting or editing a game recharge rebate request. The entry points check that the
 * user is logged in, then pass either a game or an existing request in the intent. initData turns
 * either one into the fanli model. setupFormViews and fillForm then fill the fields from that
 * model. Picking a pay date, or choosing another game, queries the rebate for that date. Submit
 * validates the fields in a fixed order and posts them through GameBoxApi.
 */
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
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ScreenUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.manager.CustomerServiceConfig;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanFanli;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.InputLayout;
import com.a3733.gamebox.widget.TextActionProvider;
import com.a3733.gamebox.widget.dialog.DatePickerDialog;
import com.a3733.gamebox.widget.dialog.OnDatePickListener;

/**
 * 申请返利或修改申请
 */
public class SubmitFanliActivity extends BaseActivity implements OnDatePickListener {

    @OnClick({R.id.tv_check_role_id, R.id.tv_fanli_content, R.id.input_game, R.id.input_time, R.id.btnSubmit})
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.tv_check_role_id:
                FanliGuideActivity.start(this.mActivity, 5);
                break;
            case R.id.tv_fanli_content:
                FanliGuideActivity.start(this.mActivity, 1);
                break;
            case R.id.input_game:
                // Request code 1 must match the check in onActivityResult, which reads the chosen
                // game back.
                ActivityUtils.startForResult(this.mActivity, ChooseGameActivity.class, 1);
                break;
            case R.id.input_time:
                // The date picker is built once and reused. Its range runs from now minus
                // 604,800,000 ms (60·60·24·7·1000, i.e. seven days) up to now. The final long
                // factor keeps the product in long arithmetic.
                if (datePicker == null) {
                    datePicker = new DatePickerDialog(this.mActivity);
                    long now = System.currentTimeMillis();
                    datePicker.setMaxDate(now);
                    datePicker.setMinDate(now - 60 * 60 * 24 * 7 * 1000L);// 一周
                    datePicker.setOnDatePickerListener(this);
                }
                datePicker.show();
                break;
            case R.id.btnSubmit:
                submitApplication();
                break;
        }
    }

    @BindView(R.id.tv_service)
    TextView tvService;// 服务提醒
    @BindView(R.id.tv_tip)
    TextView tvTip;// 相关资料+QQ
    @BindView(R.id.input_game)
    InputLayout inputGame;// 游戏名
    @BindView(R.id.input_account)
    InputLayout inputAccount;// 账号
    @BindView(R.id.input_server)
    InputLayout inputServer;// 充值区服
    @BindView(R.id.input_role_name)
    InputLayout inputRoleName;// 角色名
    @BindView(R.id.input_role_id)
    InputLayout inputRoleId;// 角色ID
    @BindView(R.id.input_time)
    InputLayout inputTime;// 充值时间
    @BindView(R.id.input_qq)
    InputLayout inputQQ;// QQ
    @BindView(R.id.tv_check_role_id)
    TextView tvCheckRoleId;
    @BindView(R.id.tv_amount)
    TextView tvAmount;// 充值金额
    @BindView(R.id.tv_fanli_content)
    TextView tvFanliContent;
    @BindView(R.id.et_extra)
    EditText etExtra;// 额外信息
    @BindView(R.id.btnSubmit)
    TextView btnSubmit;// 提交

    /**
     * The request being edited, or a new one wrapping only the chosen game. Every form method
     * reads from it.
     */
    private JBeanFanli.BeanFanli fanli;
    private DatePickerDialog datePicker;

    private void querByPayDate(String payDate) {
        BeanGame game = fanli.getGame();
        // For view type 13, the game id stays null and only the app id is sent. The same rule is
        // repeated in submitApplication.
        boolean otherId = game.getViewType() == 13;
        String gameId = null;
        if (!otherId)
            gameId = game.getId();
        GameBoxApi.getInstance().queryFanliByPayDate(mActivity, gameId, game.getAppId() + "", payDate, new RebateCallback(this));
    }

    private void setupFormViews() {
        tvService.setText("温馨提示：请准确填写信息，便于奖励发放。部分游戏不支持自助申请，请联系客服~");
        // Appends the service QQ to whatever text the layout already holds.
        tvTip.append(CustomerServiceConfig.getInstance().getServiceInfo().getQq());
        inputQQ.setInputType(InputType.TYPE_CLASS_NUMBER);

        Drawable drawable = getResources().getDrawable(R.drawable.icon_help_fanli);
        // setCompoundDrawables uses the drawable's own bounds, so the 15dp square must be set
        // first or the icon would not size correctly.
        drawable.setBounds(0, 0, ScreenUtils.dp2px(15.0F), ScreenUtils.dp2px(15.0F));
        tvCheckRoleId.setCompoundDrawables(drawable, null, null, null);

        fillForm();
    }

    /**
     * Validates in order: role name, server, pay date, then QQ. It stops at the first empty field
     * and focuses it or shows a toast. The role id and extra remark may be empty.
     */
    private void submitApplication() {
        // 游戏角色名
        String gameRoleName = inputRoleName.getText();
        if (isEmpty(gameRoleName)) {
            inputRoleName.setFocus();
            inputRoleName.setError("请输入角色名");
            return;
        }
        // 充值区服
        String gameArea = inputServer.getText();
        if (isEmpty(gameArea)) {
            inputServer.setFocus();
            inputServer.setError("请输入区服名");
            return;
        }
        // 游戏角色id
        String gameRoleId = inputRoleId.getText();
        // 充值日期
        String payDate = inputTime.getText();
        if (isEmpty(payDate)) {
            ToastUtils.show(mActivity, "请选择日期");
            return;
        }
        // 提交信息联系人QQ
        String contact = inputQQ.getText();
        if (isEmpty(contact)) {
            inputQQ.setFocus();
            inputQQ.setError("请输入QQ号");
            return;
        }

        BeanGame game = fanli.getGame();
        boolean otherId = game.getViewType() == 13;
        String gameId = null;
        if (!otherId)
            gameId = game.getId();
        // The progress dialog is shown before the request; SubmitCallback receives the result.
        ProgressDialogUtils.showProgress(mActivity);
        GameBoxApi.getInstance().submitFanli(mActivity, gameId, game.getAppId() + "", payDate, gameArea, gameRoleName, gameRoleId, contact, etExtra.getText().toString(), new SubmitCallback(this));
    }

    /**
     * Rewrites the form from fanli. It runs at setup and again after a new game is chosen.
     */
    private void fillForm() {
        if (fanli.getGame() != null) {
            inputGame.setText(fanli.getGame().getTitle());
        }
        // State 4 locks the game choice by hiding the arrow and disabling clicks.
        if (fanli.getState() == 4) {
            inputGame.setShowArrow(false);
            inputGame.setClickable(false);
        }
        // The game, account and time fields are never typed into. The game comes from
        // ChooseGameActivity, the account from UserManager, and the time from the date picker.
        inputGame.setEditable(false);
        inputAccount.setText(UserManager.getInstance().getUsername());
        inputAccount.setEditable(false);
        inputTime.setEditable(false);

        inputServer.setText(fanli.getGameArea());
        inputRoleName.setText(fanli.getGameRoleName());
        inputRoleId.setText(fanli.getGameRoleid());
        if (!isEmpty(fanli.getPayDate()))
            inputTime.setText(fanli.getPayDate());
        inputQQ.setText(fanli.getContact());

        // A zero amount keeps the layout's label unchanged. Otherwise the amount is shown in red
        // through an HTML font tag.
        if (fanli.getAmount() != 0) {
            tvAmount.setText(Html.fromHtml("充值金额：<font color=#F00000>" + fanli.getAmount() + "</font>"));
        }
        if (!isEmpty(fanli.getRebateContent())) {
            tvFanliContent.setText(Html.fromHtml("可返利：<font color=#FF9D02>" + fanli.getRebateContent() + "</font>"));
        }
        etExtra.setText(fanli.getUserRemark());

        // An edit that already has a pay date re-queries the rebate for it straight away.
        String payDate = inputTime.getText();
        if (!isEmpty(payDate)) {
            querByPayDate(payDate);
        }
    }

    /**
     * Both overloads send logged-out users to LoginActivity first. This one passes a bare game
     * under "item", which initData wraps in a new request.
     */
    public static void start(Context context, BeanGame item) {
        if (!UserManager.getInstance().isLoggedIn()) {
            ActivityUtils.start(context, LoginActivity.class);
            return;
        }
        if (item == null) {
            ToastUtils.show(context, "请选择返利游戏");
            return;
        }
        Intent intent = new Intent(context, SubmitFanliActivity.class);
        intent.putExtra("item", item);
        context.startActivity(intent);
    }

    /**
     * Passes an existing request under "item_fanli", which initData prefers over "item".
     */
    public static void start(Context context, JBeanFanli.BeanFanli item) {
        if (!UserManager.getInstance().isLoggedIn()) {
            ActivityUtils.start(context, LoginActivity.class);
            return;
        }
        if (item == null) {
            ToastUtils.show(context, "返利信息不能为空");
            return;
        }
        Intent intent = new Intent(context, SubmitFanliActivity.class);
        intent.putExtra("item_fanli", item);
        context.startActivity(intent);
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("返利申请");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Without either extra, the toast shows and the activity finishes before the form is
            // filled.
            fanli = (JBeanFanli.BeanFanli) intent.getSerializableExtra("item_fanli");
            if (fanli == null) {
                BeanGame game = (BeanGame) getIntent().getSerializableExtra("item");
                if (game == null) {
                    ToastUtils.show(mActivity, "返利游戏不能为空");
                    finish();
                    return;
                }
                fanli = new JBeanFanli.BeanFanli();
                fanli.setGame(game);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fanli_submit;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request 1 that carries a game updates the form.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                BeanGame game = (BeanGame) data.getSerializableExtra("item");
                if (game != null) {
                    fanli.setGame(game);
                    fillForm();

                    // If a pay date is present, the rebate is queried for the new game. If not,
                    // the amount label is reset and the rebate content is hidden.
                    String payDate = inputTime.getText();
                    if (!isEmpty(payDate)) {
                        querByPayDate(payDate);
                        return;
                    }
                    tvAmount.setText("充值金额：");
                    tvFanliContent.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs only after super.onCreate returns, because it dereferences the bound views and
        // fanli.
        setupFormViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_text_action, menu);
        // Casts the menu item's provider to TextActionProvider, which gives the "客服中心" entry its
        // text, icon and click handler.
        TextActionProvider actionProvider = (TextActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.action_text));
        actionProvider.setText("客服中心");
        actionProvider.setIconRes(R.drawable.ic_customer_service);
        actionProvider.setOnClickListener(new ServiceCenterClickListener(this));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDatePick(Dialog dialog, int year, int month, int day) {
        // A month below 10 gets a leading zero, while the day is used as given. For example, month
        // 3 and day 5 become "-03-5" after the year.
        String datePick = year + "-" + (month < 10 ? "0" + month : month) + "-" + day;
        inputTime.setText(datePick);
        querByPayDate(datePick);
    }
}
