/*
 * Lets the user pick a gender and sends that choice to the server as a profile update. initData
 * attaches throttled click streams to the male and female rows, and their action objects receive
 * this dialog. updateSex shows a progress dialog and posts a BeanUserEx holding only the sex
 * value. setSex marks the current choice when the dialog is opened to edit it.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanUserEx;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import cn.melsavio.libraries.util.ProgressDialogUtils;

/**
 * 设置性别 Dialog
 * 修改性别 Dialog
 */
public class SetSexDialog extends BaseDialog {

    @BindView(R.id.llMale)
    LinearLayout llMale;
    @BindView(R.id.llFemale)
    LinearLayout llFemale;

    public SetSexDialog(Activity context) {
        super(context);
    }

    @Override
    protected String getDialogTitle() {
        return "性别选择";
    }

    @Override
    protected int getLayoutId() {
        return 2131427453;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        // Each row ignores repeat taps for 1000 ms after the first, so one tap sends one request.
        RxView.clicks(llMale).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new MaleClickAction(this));
        RxView.clicks(llFemale).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new FemaleClickAction(this));
    }

    /**
     * 修改性别
     */
    public void setSex(int sex) {
        // Code 1 selects the female row and code 2 selects the male row, and any other value, such
        // as 0, selects neither. Neither branch clears the other row.
        switch (sex) {
            case 1:
                llFemale.setSelected(true);
                break;
            case 2:
                llMale.setSelected(true);
                break;
            default:
                break;
        }
    }

    /**
     * The sex value is passed through unchanged, so it uses the same codes that setSex reads.
     */
    final void updateSex(int sex) {
        ProgressDialogUtils.show(activity);
        BeanUserEx user = new BeanUserEx();
        user.setSex(sex);
        GameBoxApi.getInstance().updateUserEx(user, activity, new SexCommitCallback(this));
    }

}
