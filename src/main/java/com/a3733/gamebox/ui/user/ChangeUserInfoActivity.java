/*
 * Edits the current user's nickname. On creation the field is filled from the cached user.
 * Submitting a non-empty value shows a wait dialog and sends it through GameBoxApi, with
 * ChangeNicknameCallback receiving both this activity and the submitted nickname.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.util.WaitDialog;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.BaseActivity;

/*
 * 功能：修改个人信息
 */
public class ChangeUserInfoActivity extends BaseActivity {

    @BindView(R.id.et_nickname)
    EditText etNickname;

    private void updateNickname(String nickname) {
        WaitDialog.show(activity);
        // The submitted nickname is passed to the callback alongside the activity, so the reply
        // handler has the value that was sent.
        GameBoxApi.getInstance().changeNickname(nickname, activity, new ChangeNicknameCallback(this, nickname));
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("修改资料");
        super.setupToolbar(toolbar);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_user_info;
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.btn_submit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                String nickname = getInputText(etNickname);
                // Only emptiness is checked here; no length limit is applied to the nickname.
                if (isEmpty(nickname)) {
                    etNickname.requestFocus();
                    etNickname.setError("昵称不能为空");
                    break;
                }

                updateNickname(nickname);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BeanUser beanUser = UserManager.getInstance().getUser();
        // With no cached user, the field is left blank rather than filled.
        if (beanUser == null)
            return;

        etNickname.setText(beanUser.getNickname());
    }

}
