/*
 * Profile screen for a BeanUser passed in the serializable "item" extra. initData reads the user
 * and onCreate shows its avatar and nickname. All four bound buttons go through onClick, which
 * does nothing without a user or a non-empty user id. The comments button opens
 * UserCommentsActivity for that id.
 */
package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.BaseActivity;

public class UserDetailActivity extends BaseActivity {
    
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.tvPoint)
    TextView tvPoint;

    private BeanUser user;

    private void showUser(BeanUser user) {
        // Without a user, the views keep their layout defaults.
        if (user == null) return;
        
        ImageLoader.loadAvatar((Context) context, user.getAvatar(), ivAvatar);
        tvNickname.setText(user.getNickname());
    }

    private void follow(String userId, int err) {

    }

    private void unfollow(String userId, int err) {

    }

    private void report(String userId, int err) {

    }

    public static void start(Context context, BeanUser user) {
        Intent i = new Intent(context, UserDetailActivity.class);
        // Written under "item", the same key initData casts back from getSerializableExtra.
        i.putExtra("item", user);
        ActivityUtils.startActivity(context, i);
    }
    
    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("用户资料");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            user = (BeanUser) intent.getSerializableExtra("item");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_detail;
    }

    @OnClick({R.id.btnFollow, R.id.btnUnfollow, R.id.btnComments, R.id.btnReport})
    public void onClick(View view) {
        if (user == null) return;
        String userId = user.getUserId();
        // isEmpty comes from the base class. A blank id stops every button, including comments.
        if (isEmpty(userId)) return;
        
        switch (view.getId()) {
            case R.id.btnFollow:
                follow(userId, 1);
                break;
            case R.id.btnUnfollow:
                unfollow(userId, 1);
                break;
            case R.id.btnComments:
                UserCommentsActivity.start(context, userId);
                break;
            case R.id.btnReport:
                report(userId, 1);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showUser needs user and the bound views to be set by the time super.onCreate returns, or
        // it sees nulls.
        showUser(user);
    }
}
