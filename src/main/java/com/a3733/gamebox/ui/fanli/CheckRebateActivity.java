/*
 * Collects a rebate request, made of the game, the pay date and a QQ contact, and passes the
 * filled BeanFanli on to SubmitFanliActivity. Both start() overloads send a logged-out user to
 * login and reject null input. initData() either takes an existing record or builds one around the
 * chosen game, and finishes when neither is given. refreshView() copies rebate into the inputs,
 * and once a date is set queryRebateState() asks the server about that game and date, with
 * RebateQueryCallback handling the reply. Picking a new game (request code 1) or a new date runs
 * that query again.
 */
package com.a3733.gamebox.ui.fanli;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanFanli;
import com.a3733.gamebox.helper.HotDataManager;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.InputLayout;
import com.a3733.gamebox.widget.RadiusTextView;
import com.a3733.gamebox.widget.TextActionProvider;
import com.a3733.gamebox.widget.dialog.DatePickListener;
import com.a3733.gamebox.widget.dialog.DatePickerDialog;
import com.a3733.gamebox.widget.dialog.GetQQTipDialog;

/**
 * 申请返利
 */
public class CheckRebateActivity extends BaseActivity implements DatePickListener {

    @BindView(R.id.tvService)
    TextView tvService;
    @BindView(R.id.inputGame)
    InputLayout inputGame;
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
    @BindView(R.id.btnSubmit)
    RadiusTextView btnSubmit;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.btnGetQQ)
    TextView btnGetQQ;
    @BindView(R.id.btnHelp)
    TextView btnHelp;

    /**
     * Set to true by queryRebateState(); while it is true, submit() returns without moving on.
     */
    boolean submitting;

    /**
     * The request being built; refreshView(), submit(), queryRebateState() and onActivityResult()
     * all read or change this one object.
     */
    JBeanFanli.BeanFanli rebate;

    /**
     * The game is stored under "item", the key initData() falls back to when no "item_fanli" extra
     * is present.
     */
    public static void start(Context context, BeanGame game) {
        if (!UserManager.getInstance().isLoggedIn()) {
            ActivityUtils.start(context, LoginActivity.class);
            return;
        }
        if (game == null) {
            ToastUtils.show(context, "请选择返利游戏");
            return;
        }
        Intent intent = new Intent(context, CheckRebateActivity.class);
        intent.putExtra("item", game);
        context.startActivity(intent);
    }

    /**
     * An existing record goes under "item_fanli", which initData() checks first.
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
        Intent intent = new Intent(context, CheckRebateActivity.class);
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
        if (null != intent) {
            rebate = (JBeanFanli.BeanFanli) intent.getSerializableExtra("item_fanli");
            // When the intent carries both extras, the existing record wins and the game extra is
            // ignored.
            if (rebate == null) {  // 只有对游戏进行查找返利时，才会走到这里
                BeanGame game = (BeanGame) getIntent().getSerializableExtra("item");
                if (game == null) {
                    ToastUtils.show(activity, "返利游戏不能为空");
                    // With no game there is nothing to build a record around, so the screen
                    // closes. The return skips creating the fresh record.
                    finish();
                    return;
                }
                rebate = new JBeanFanli.BeanFanli();
                rebate.setGame(game);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_rebate;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches the startForResult call for inputGame, and the chosen game comes
        // back under "item".
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && null != data) {
            BeanGame game = (BeanGame) data.getSerializableExtra("item");
            if (game != null) {
                rebate.setGame(game);
                refreshView();
                String payDate = inputTime.getText();
                // If a date is already chosen, the new game is queried at once. Otherwise the
                // amount and content rows are hidden and the amount label is reset, clearing what
                // the previous game showed.
                if (!isEmpty(payDate)) {
                    queryRebateState(payDate);
                } else {
                    tvAmount.setText("充值金额：");
                    tvAmount.setVisibility(View.GONE);
                    tvFanliContent.setVisibility(View.GONE);
                }
            }
        }
    }

    @OnClick({R.id.tvFanliContent, R.id.inputGame, R.id.inputTime, R.id.btnSubmit, R.id.btnGetQQ, R.id.btnHelp})
    public void onCLick(View v) {
        switch (v.getId()) {
            case R.id.tvFanliContent:  // 返利说明
                FanliGuideActivity.start(activity, 1);
                break;
            case R.id.inputGame:  // 选择游戏
                ActivityUtils.startForResult(activity, ChooseGameActivity.class, 1);
                break;
            case R.id.inputTime:  // 选择日期
                // The dialog is built once and reused, so its range is set only on the first tap.
                // The range runs from now back 604800000 ms, which is 7 × 24 × 60 × 60 × 1000, or
                // seven days.
                if (null == datePickerDialog) {
                    datePickerDialog = new DatePickerDialog(activity);
                    long time = System.currentTimeMillis();
                    datePickerDialog.setMaxDate(time);
                    datePickerDialog.setMinDate(time - 604800000L); // 7天前
                    datePickerDialog.setOnDatePickerListener(this);
                }
                datePickerDialog.show();
                break;
            case R.id.btnSubmit:  // 查询返利
                submit();
                break;
            case R.id.btnGetQQ:  // 获取QQ
                loadCustomerService();
                break;
            case R.id.btnHelp:  // 显示获取QQ号帮助
                // false shows the help dialog without its action button.
                showGetQQTip(false);
                break;
        }
    }

    /**
     * Checks run in order: date, then QQ, then whether a query is in flight. The rebate then
     * carries the date and QQ to SubmitFanliActivity.
     */
    private void submit() {
        String date = inputTime.getText();
        if (isEmpty(date)) {
            ToastUtils.show(activity, "请选择日期");
            return;
        }

        String qq = inputQQ.getText();
        if (isEmpty(qq)) {
            inputQQ.setFocus();
            inputQQ.setError("请输入QQ号");
            return;
        }

        if (submitting) {
            return;
        }

        // The date and QQ are written onto rebate itself, so they are still there if the user
        // comes back to this screen.
        rebate.setPayDate(date);
        rebate.setContact(qq);
        SubmitFanliActivity.start(activity, rebate);
    }

    private void loadCustomerService() {
        // CustomerServiceCallback gets this activity and handles the reply.
        GameBoxApi.getInstance().getCustomerService(activity, new CustomerServiceCallback(this));
    }

    /**
     * With showBtn true, the dialog gets a 前去设置 button in the theme colour whose click goes to
     * GetQQTipButtonListener. The help button calls this with false.
     */
    void showGetQQTip(boolean showBtn) {
        GetQQTipDialog dialog = new GetQQTipDialog(activity);
        if (showBtn) {
            dialog.setButtonText("前去设置")
                    .setButtonTextColor(getResources().getColor(R.color.theme))
                    .setOnButtonClickListener(new GetQQTipButtonListener(this));
        }
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        tvService.setText("温馨提示：请准确填写信息，便于奖励发放。");
        tvTip.append(HotDataManager.getInstance().getServiceInfo().getQq());
        // A QQ number is digits only, so a numeric keyboard is used.
        inputQQ.setInputType(InputType.TYPE_CLASS_NUMBER);
        refreshView();
    }

    private void refreshView() {
        // This also runs from onActivityResult(), so a user who logged out while another screen
        // was open is sent out of this one.
        if (!UserManager.getInstance().isLoggedIn()) {
            finish();
            return;
        }

        if (rebate.getGame() != null) {
            inputGame.setText(rebate.getGame().getTitle());
        }
        // State 4 locks the game: the arrow is hidden and the field ignores clicks, so the game of
        // such a record cannot be changed.
        if (rebate.getState() == 4) {
            inputGame.setShowArrow(false);
            inputGame.setClickable(false);
        }
        // None of these fields take typed input; game and date change only through their click
        // handlers.
        inputGame.setEditable(false);

        inputAccount.setText(UserManager.getInstance().getUsername());
        inputAccount.setEditable(false);

        inputTime.setEditable(false);
        if (!isEmpty(rebate.getPayDate())) {
            inputTime.setText(rebate.getPayDate());
        }
        inputQQ.setText(rebate.getContact());

        // 充值金额
        if (rebate.getAmount() != 0) {
            // The amount is shown only when it is non-zero, and the number and unit are drawn in
            // red through an HTML font tag.
            tvAmount.setVisibility(View.VISIBLE);
            tvAmount.setText(Html.fromHtml("充值金额：<font color=#F00000>" + rebate.getAmount() + "元</font>"));
        } else {
            tvAmount.setVisibility(View.GONE);
        }

        // 返利内容
        if (!isEmpty(rebate.getRebateContent())) {
            // The rebate content is parsed as HTML, so its markup is rendered rather than shown as
            // text.
            tvFanliContent.setVisibility(View.VISIBLE);
            tvFanliContent.setText(Html.fromHtml(rebate.getRebateContent()));
        } else {
            tvFanliContent.setVisibility(View.GONE);
        }

        // The date is read back from the field rather than from rebate, so a date typed in earlier
        // survives when rebate has none. Every refresh that has a date sends a new query.
        String payDate = inputTime.getText();
        if (!isEmpty(payDate))
            queryRebateState(payDate);
    }

    private void queryRebateState(String payDate) {
        // For view type 13 the game id is sent as null and only the app id identifies the game;
        // the app id is turned into a string by concatenation. submitting is set before the
        // request goes out.
        BeanGame game = rebate.getGame();
        submitting = true;
        GameBoxApi.getInstance().checkRebate(activity, game.getViewType() == 13 ? null : game.getId(), game.getAppId() + ""
                , payDate, new RebateQueryCallback(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_server_state, menu);
        MenuItem menuItem = menu.findItem(R.id.menuServiceCenter);
        // The cast needs menu_server_state to declare a TextActionProvider on menuServiceCenter.
        TextActionProvider textActionProvider = (TextActionProvider) MenuItemCompat.getActionProvider(menuItem);
        textActionProvider.setText("客服中心");
        textActionProvider.setIconRes(R.drawable.ic_service_center);
        textActionProvider.setOnClickListener(new ServiceCenterClickListener(this));
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Created on the first tap of inputTime and kept for later taps.
     */
    private DatePickerDialog datePickerDialog;

    @Override
    public void onDatePick(Dialog dialog, int year, int month, int dayOfMonth) {
        // Only the month is zero-padded; the year and day are used as the dialog passes them. The
        // same string is shown and sent in the query.
        String date = year + "-" + (month < 10 ? "0" + month : month) + "-" + dayOfMonth;
        inputTime.setText(date);
        queryRebateState(date);
    }

}
