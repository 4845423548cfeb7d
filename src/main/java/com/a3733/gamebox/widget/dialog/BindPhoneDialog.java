/*
 * A phone dialog built on BaseDialog that switches between binding and unbinding depending on
 * whether the logged-in user already has a mobile number. initViews reads that number into phone
 * and locks the phone field, getDialogTitle then picks the title from it, and initData wires the
 * code button and the throttled commit and cancel clicks. bindPhone and unbindPhone show a
 * progress dialog before sending the request with a callback that holds this dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.widget.GetCodeButton;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * 绑定手机对话框
 */
public class BindPhoneDialog extends BaseDialog {


    @BindView(R.id.edtPhone)
    EditText edtPhone;
    @BindView(R.id.edtCode)
    EditText edtCode;
    @BindView(R.id.btnGetCode)
    GetCodeButton btnGetCode;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnCommit)
    Button btnCommit;

    /**
     * Has no initializer, so the value initViews assigns during the superclass constructor is not
     * overwritten once this class's own initialization runs.
     */
    String phone;

    public BindPhoneDialog(Activity activity) {
        super(activity);
    }

    /**
     * 绑定手机号
     */
    final void bindPhone(String phone, String code) {
        ProgressDialogUtils.show(activity);
        GameBoxApi.getInstance().bindPhone(phone, code, activity, new BindPhoneCallback(this));
    }

    /**
     * 解绑手机号
     */
    final void unbindPhone(String phone, String code) {
        ProgressDialogUtils.show(activity);
        GameBoxApi.getInstance().unbindPhone(phone, code, activity, new UnbindPhoneCallback(this));
    }


    @Override
    protected String getDialogTitle() {
        // With no stored mobile, so an empty or null phone, the title is 绑定手机号; any number gives
        // 解绑手机号.
        return isEmpty(phone) ? "绑定手机号" : "解绑手机号";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bind_phone;
    }

    @Override
    protected void initViews() {
        // 如果是解绑
        phone = UserManager.getInstance().getMobile();
        if (!isEmpty(phone)) {
            edtPhone.setText(phone);
            edtPhone.setEnabled(false);
            edtCode.requestFocus();
        }
    }

    @Override
    protected void initData() {
        btnGetCode.init(60, new GetCodeListener(this));

        RxView.clicks(btnCommit)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new CommitClickConsumer(this));

        RxView.clicks(btnCancel)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new CancelClickConsumer(this));
    }
}
