/*
 * Real-name verification screen where the user enters a real name and an ID card number and
 * submits them with a throttled button. Every resume closes the screen if the user is logged out.
 * Otherwise it re-queries the current certification state, and CertificationInfoCallback handles
 * the result. Submitting shows a progress dialog and hands the result to
 * CertificationSubmitCallback.
 */
package com.a3733.gamebox.ui.account;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.util.ProgressDialogUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.BaseActivity;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class CertificationActivity extends BaseActivity {

    @BindView(R.id.tvHint1)
    TextView tvHint1;
    @BindView(R.id.tvHint2)
    TextView tvHint2;
    @BindView(R.id.etRealName)
    EditText etRealName;
    @BindView(R.id.etIdCard)
    EditText etIdCard;
    @BindView(R.id.btnOk)
    Button btnOk;

    final void submitCertification(String realName, String idCard) {
        ProgressDialogUtils.show(activity);
        GameBoxApi.getInstance().submitCertification(realName, idCard, activity, new CertificationSubmitCallback(this));
    }

    /**
     * Lets at most one click through per second; SubmitClickConsumer handles each click that
     * passes.
     */
    private void bindSubmitClick() {
        RxView.clicks(btnOk)
                .throttleFirst(1, TimeUnit.SECONDS) // 一秒内只过滤一次
                .subscribe(new SubmitClickConsumer(this));
    }

    private void checkCertification() {
        GameBoxApi.getInstance().checkCertification(true, activity, new CertificationInfoCallback(this));
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("身份认证");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_certification;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvHint1.setText("尊敬的用户：\n" +
                "\t\t根据国家规定，游戏用户需登记个人实名信息。信息仅用于国家规定的实名验证，不会用于其它用途且绝对保密！");
        tvHint2.setText("身份信息仅对自己可见，身份信息一旦保存，无法修改。");

        bindSubmitClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, not once, so coming back after a logout elsewhere closes the
        // screen.
        if (!UserManager.getInstance().isLoggedIn()) {
            finish();
            return;
        }

        // Runs on every resume, so the state shown is refreshed after returning from other
        // screens.
        checkCertification();
    }
}
