/*
 * Collects and submits the form for a game transfer request. start puts the game and the chosen
 * rule into the intent and launches for a result; initData reads them back. onCreate binds the
 * views and fillForm fills the locked account and game fields and the rule's tip text. The QQ
 * button loads the profile through UserInfoCallback, the help button shows the QQ tip dialog, and
 * submit checks the fields before calling the API with SubmitCallback.
 */
package com.a3733.gamebox.ui.zhuanyou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanZhuanyouRule;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.InputLayout;
import com.a3733.gamebox.widget.TextActionProvider;
import com.a3733.gamebox.widget.dialog.GetQQTipDialog;
import com.a3733.gamebox.widget.dialog.SelectServerPanel;

public class ZhuanyouSubmitActivity extends BaseActivity {

    @BindView(R.id.inputAccount) InputLayout inputAccount;
    @BindView(R.id.inputGame) InputLayout inputGame;
    @BindView(R.id.inputServer) InputLayout inputServer;
    @BindView(R.id.inputRoleName) InputLayout inputRoleName;
    @BindView(R.id.inputRoleId) InputLayout inputRoleId;
    @BindView(R.id.inputQQ) InputLayout inputQQ;
    @BindView(R.id.btnGetQQ) TextView btnGetQQ;
    @BindView(R.id.btnHelp) TextView btnHelp;
    @BindView(R.id.tvTips) TextView tvTips;
    @BindView(R.id.tvSubmit) TextView tvSubmit;

    private SelectServerPanel serverPanel;
    private BeanGame game;
    /**
     * Rule from the intent; it may be null because start does not check it, and then ruleId stays
     * null and the tips stay empty.
     */
    private JBeanZhuanyouRule.DataBean.ListBean rule;
    /**
     * String form of the rule id that is sent with the submission; null when no rule was passed.
     */
    private String ruleId;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131492865, menu);
        // The cast requires the action_service item to use a TextActionProvider.
        TextActionProvider actionProvider = (TextActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.action_service));
        actionProvider.setText("客服中心");
        actionProvider.setOnClickListener(new SubmitServiceClickListener(this));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("填写转游信息");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The keys GAME and RULE must match the ones that start writes.
            this.game = (BeanGame) intent.getSerializableExtra("GAME");
            this.rule = (JBeanZhuanyouRule.DataBean.ListBean) intent.getSerializableExtra("RULE");
            if (this.rule != null) {
                this.ruleId = String.valueOf(this.rule.getId());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return 2131427395;
    }

    @Override
    public void onBackPressed() {
        if (this.serverPanel != null && this.serverPanel.isShown()) {
            this.serverPanel.hide();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound before fillForm, which writes into the bound views; with the order reversed, those
        // fields would still be null.
        ButterKnife.bind(this);
        fillForm();
    }

    /**
     * When isEdit is true, the dialog gets its own button text and colour plus a
     * ProfileNavigateListener that opens the profile screen. When false, the dialog is shown as
     * constructed. UserInfoCallback passes true when the profile has no QQ, and the help button
     * passes false.
     */
    void showQQTipDialog(boolean isEdit) {
        if (isEdit) {
            new GetQQTipDialog(this.context)
                    .setButtonText("前去设置")
                    .setButtonTextColor(getResources().getColor(2131034460))
                    .setOnButtonClickListener(new ProfileNavigateListener(this))
                    .show();
        } else {
            new GetQQTipDialog(this.context).show();
        }
    }

    @OnClick({R.id.btnGetQQ, R.id.btnHelp, R.id.tvSubmit})
    public void OnClick(View v) {
        // A single handler serves the three buttons and tells them apart by view id.
        switch (v.getId()) {
            case R.id.btnGetQQ: {
                fetchQq();
                break;
            }
            case R.id.btnHelp: {
                showQQTipDialog(false);
                break;
            }
            case R.id.tvSubmit: {
                submitForm();
                break;
            }
        }
    }

    private void fillForm() {
        // Account and game are filled in code and locked against editing.
        inputAccount.setEditable(false);
        inputGame.setEditable(false);
        if (game != null) {
            String content = game.getTitle();
            // A null title shows as an empty string, which submitForm then rejects at the game
            // check.
            inputGame.setText(content == null ? "" : content);
        }
        // Without a stored user the account stays empty, so submitForm stops at its first check.
        BeanUser user = UserManager.getInstance().loadUser();
        if (user != null) {
            String content = user.getUsername();
            inputAccount.setText(content == null ? "" : content);
        }
        if (rule != null) {
            String content = rule.getContent();
            tvTips.setText(content == null ? "" : content);
        }
    }

    private void fetchQq() {
        // The reply arrives in UserInfoCallback, which writes the QQ into inputQQ or shows the tip
        // dialog.
        GameBoxApi.getInstance().getUserEx(context, new UserInfoCallback(this));
    }

    /**
     * Checks the trimmed fields in this order: account, game, server, role name, QQ. It stops at
     * the first empty one and marks it with an error and focus. The role id is sent even when it
     * is empty. For example, with both server and QQ blank, only the server error appears.
     */
    private void submitForm() {
        String account = inputAccount.getText().trim();
        String gameName = inputGame.getText().trim();
        String server = inputServer.getText().trim();
        String roleName = inputRoleName.getText().trim();
        String roleId = inputRoleId.getText().trim();
        String qq = inputQQ.getText().trim();
        if (TextUtils.isEmpty(account)) {
            inputAccount.setError("请输入转游账号！");
            inputAccount.setFocus();
            return;
        } else if (TextUtils.isEmpty(gameName)) {
            inputGame.setError("请输入转游游戏！");
            inputGame.setFocus();
            return;
        } else if (TextUtils.isEmpty(server)) {
            inputServer.setError("请输入转入区服！");
            inputServer.setFocus();
            return;
        } else if (TextUtils.isEmpty(roleName)) {
            inputRoleName.setError("请输入转入角色名！");
            inputRoleName.setFocus();
            return;
        }
        else if (TextUtils.isEmpty(qq)) {
            inputQQ.setError("请输入QQ号！");
            inputQQ.setFocus();
            return;
        }

        // The dialog stays open until SubmitCallback dismisses it, on success or on error.
        ProgressDialogUtils.show(this.context);
        // game.getId() needs a non-null game; start refuses to launch without one.
        GameBoxApi.getInstance().submitZhuanyou(this.context, this.game.getId(), server, roleName, roleId, this.ruleId, qq, new SubmitCallback(this));
    }

    /**
     * Shows a toast and launches nothing when game is null, while rule may be null. Request code 1
     * lets the caller match the result that SubmitCallback sets.
     */
    public static void start(Activity activity, BeanGame game, JBeanZhuanyouRule.DataBean.ListBean rule) {
        if (game == null) {
            ToastUtils.show(activity, "缺少参数");
            return;
        }
        Intent intent = new Intent(activity, ZhuanyouSubmitActivity.class);
        intent.putExtra("GAME", game);
        intent.putExtra("RULE", rule);
        activity.startActivityForResult(intent, 1);
    }

}
