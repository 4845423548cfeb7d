/*
 * Collects a QQ number and sends it to the server as a user profile update. BaseDialog drives
 * setup through getDialogTitle, getLayoutId, initViews and initData. initData subscribes throttled
 * click streams on the commit and cancel buttons, each handled by an action object that receives
 * this dialog. submitQQNum checks the typed text and posts a BeanUserEx that carries only the qq
 * value. changeQQNum can pre-fill the field when an existing number is being edited.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanUserEx;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import cn.melsavio.libraries.util.ProgressDialogUtils;

/**
 * 设置QQ号码 Dialog
 * 修改QQ号码 Dialog
 */
public class SetQQDialog extends BaseDialog {

    @BindView(R.id.edtQQNum)
    EditText edtQQNum;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnCommit)
    Button btnCommit;

    public SetQQDialog(Activity context) {
        super(context);
    }

    @Override
    protected String getDialogTitle() {
        return "设置QQ";
    }

    @Override
    protected int getLayoutId() {
        return 2131427452;
    }

    @Override
    protected void initViews() {

    }

    /**
     * 修改qq号码，填充
     *
     * @param qqNum QQ号码
     */
    public void changeQQNum(String qqNum) {
        // When isEmpty reports the value as empty, the field keeps its current text, so setting a
        // number for the first time starts from a blank field.
        if (!isEmpty(qqNum)) {
            edtQQNum.setText(qqNum);
            // Selecting all and then taking focus lets the user type straight over the old number.
            edtQQNum.selectAll();
            edtQQNum.requestFocus();
        }
    }

    @Override
    protected void initData() {
        // throttleFirst lets the first click through and drops further clicks for 1000 ms, so a
        // double tap starts only one submission.
        RxView.clicks(btnCommit).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new CommitClickAction(this));
        RxView.clicks(btnCancel).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new CancelClickAction(this));
    }

    final void submitQQNum() {
        String qqNum = getString(edtQQNum);
        // 判断QQ号格式
        if (isEmpty(qqNum) || qqNum.length() < 4) {
            edtQQNum.setError("请输入QQ号");
            edtQQNum.requestFocus();
            return;
        }

        ProgressDialogUtils.show(activity);
        // A fresh bean is filled with the qq value only, so the request names just that one field.
        BeanUserEx user = new BeanUserEx();
        user.setQq(qqNum);
        GameBoxApi.getInstance().updateUserEx(user, activity, new QQCommitCallback(this));
    }
}
