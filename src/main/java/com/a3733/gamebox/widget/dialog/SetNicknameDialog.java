/*
 * Dialog for changing the user's nickname. initViews fills the field from the stored user, and
 * initData routes throttled commit and cancel clicks to consumers given this dialog. submit
 * rejects an empty nickname with a field error; otherwise it shows a progress dialog and sends the
 * name with GameBoxApi.updateNickname and a SetNicknameCallback.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import cn.melsavio.libraries.util.ProgressDialogUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.helper.UserManager;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class SetNicknameDialog extends BaseDialog {

    @BindView(R.id.edt_nickname)
    EditText edtNickname;

    @BindView(R.id.btn_cancel)
    Button btnCancel;

    @BindView(R.id.btn_commit)
    Button btnCommit;

    public SetNicknameDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_set_nickname;
    }

    @Override
    protected String getDialogTitle() {
        return "昵称设置";
    }

    @Override
    protected void initViews() {
        // loadUser can return null, and then the field stays empty.
        BeanUser user = UserManager.getInstance().loadUser();
        if (user != null) {
            edtNickname.setText(user.getNickname());
        }
    }

    @Override
    protected void initData() {
        // 确认与取消点击都经 throttleFirst 限流，一秒内只处理第一次
        RxView.clicks(btnCommit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new SetNicknameRefreshConsumer(this));

        RxView.clicks(btnCancel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new SetNicknameDismissConsumer(this));
    }

    final void submit() {
        String nickname = getString(edtNickname);

        // TextUtils.isEmpty is true for null and for length 0; in that case the request is not
        // sent and the error is shown on the field.
        if (TextUtils.isEmpty(nickname)) {
            edtNickname.requestFocus();
            edtNickname.setError("昵称不能为空");
            return;
        }

        // The progress dialog is opened before the request and is not closed here.
        ProgressDialogUtils.show(activity);
        GameBoxApi.getInstance().updateNickname(nickname, activity, new SetNicknameCallback(this));
    }
}
