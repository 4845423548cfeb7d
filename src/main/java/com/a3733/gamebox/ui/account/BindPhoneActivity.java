/*
 * Screen that either binds or unbinds the user's phone number, depending on whether a mobile is
 * already stored. phone must be set by initData before onCreate's body runs, because it picks the
 * mode. The mode then sets the title, the button label and whether the phone field can be edited.
 * The get-code button and throttled OK clicks hand off to helper classes, which call back into
 * bindPhone, unbindPhone or sendSecurityCode.
 */
package com.a3733.gamebox.ui.account;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import cn.melsavio.libraries.util.ProgressDialogUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.GetCodeButton;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etSecurityCode)
    EditText etSecurityCode;
    @BindView(R.id.btnGetCode)
    GetCodeButton btnGetCode;
    @BindView(R.id.btnOk)
    Button btnOk;

    /**
     * Stored mobile number; empty means bind mode and non-empty means unbind mode.
     */
    String phone;

    /**
     * Shows the progress dialog, then sends phone and code; BindPhoneCallback, which holds this
     * activity, receives the result.
     */
    final void bindPhone(String phone, String code) {
        ProgressDialogUtils.show(activity);
        GameBoxApi.getInstance().bindPhone(phone, code, activity, new BindPhoneCallback(this));
    }

    final void unbindPhone(String phone, String code) {
        ProgressDialogUtils.show(activity);
        GameBoxApi.getInstance().unbindPhone(phone, code, activity, new UnbindPhoneCallback(this));
    }

    /**
     * Unlike bind and unbind, this shows no progress dialog and passes no phone number.
     */
    final void sendSecurityCode() {
        GameBoxApi.getInstance().sendSecurityCode(true, activity, new SendSecurityCodeCallback(this));
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        // Uses the same empty test as onCreate, so the title always matches the button label.
        toolbar.setTitle(isEmpty(phone) ? "绑定手机号" : "解绑手机号");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {
        phone = UserManager.getInstance().getMobile();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_bind_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (isEmpty(phone)) {
            btnOk.setText("绑定手机");
        } else {
            // In unbind mode the stored number is shown read-only and focus moves to the code
            // field, since only the code needs typing.
            etPhone.setEnabled(false);
            etPhone.setText(phone);
            etSecurityCode.requestFocus();
            btnOk.setText("解绑手机");
        }

        btnGetCode.init(60, new BindPhoneCodeFunction(this));

        RxView.clicks(btnOk)
                .throttleFirst(500, TimeUnit.MILLISECONDS) // 500毫秒内只过滤一次
                .subscribe(new BindClickConsumer(this));
    }
}
