/*
 * Runs the account login screen: onCreate fills the username, password and save-password box from
 * AppSettings and shows the history arrow only when LoginHistoryManager has records. Tapping the
 * arrow builds a popup of past logins the first time; picking one fills both fields and closes it,
 * and opening or closing the popup flips the arrow with a scale animation. The login button checks
 * both fields locally before passing them to UserManager, and on success returns RESULT_OK to a
 * caller that used startForResult. Register, reset-password and three third-party login routes
 * leave from the same onClick switch.
 */
package com.a3733.gamebox.ui.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.CommonPopupWindowUtils;
import cn.melsavio.libraries.util.ScreenUtils;
import cn.melsavio.libraries.util.KeyboardUtils;
import cn.melsavio.libraries.util.PopupWindowBuilder;
import cn.sharesdk.login.LoginApi;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.UserLoginHistroyRecordAdapter;
import com.a3733.gamebox.api.HttpCallback;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.local.BeanUserLogin;
import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.helper.LoginHistoryManager;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.util.PasswordCodec;

import java.util.List;

public class LoginActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.itemRight)
    View itemRight;
    @BindView(R.id.btnUserDelete)
    View btnUserDelete;

    @BindView(R.id.btnUserSelector)
    View btnUserSelector;

    @BindView(R.id.etUsername)
    EditText etUsername;
    @BindView(R.id.etPassword)
    EditText etPassword;

    @BindView(R.id.layoutTPLogin)
    View layoutTPLogin;
    @BindView(R.id.cbSavePassword)
    AppCompatCheckBox cbSavePassword;

    @BindView(R.id.btnRegister)
    TextView btnRegister;

    /**
     * Built on the first tap of the arrow and reused afterwards, so its content view is set up
     * only once.
     */
    CommonPopupWindowUtils userPopup;

    /**
     * Last login name from AppSettings, also used in onCreate to decide whether the clear button
     * starts visible.
     */
    String savedUsername;
    private String savedPassword;

    /**
     * Request code 1001 is the one answered by setResult(RESULT_OK) after a successful password
     * login.
     */
    public static void startForResult(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivityForResult(intent, 1001);
    }

    /**
     * Opens the login screen without waiting for a result.
     */
    public static void start(Context context) {
        ActivityUtils.start(context, LoginActivity.class);
    }

    /**
     * Caps the list at three 40 dp rows: with 5 saved logins the height is 120 dp converted to px
     * and the rest scrolls, while with 3 or fewer it wraps its content. The count is read fresh
     * from LoginHistoryManager each time this runs.
     */
    @NonNull
    private ViewGroup.LayoutParams buildHistoryListParams(RecyclerView historyList) {
        ViewGroup.LayoutParams params = historyList.getLayoutParams();
        int dp40 = ScreenUtils.dp2px(40.0F);
        int size = LoginHistoryManager.getInstance().getRecentLogins().size();
        params.height = size > 3 ? dp40 * 3 : ViewGroup.LayoutParams.WRAP_CONTENT;
        return params;
    }

    /**
     * Wires the popup's content view: the list of recent logins, the click that copies a login
     * into the form, and the clear-history button. The adapter is attached to the list only when
     * getRecentLogins returns non-null.
     */
    void setupHistoryPopup(View contentView) {
        RecyclerView historyList = (RecyclerView) contentView.findViewById(R.id.historyList);
        TextView btnClearHistory = (TextView) contentView.findViewById(R.id.btnClearHistory);
        TextView tvFooter = (TextView) contentView.findViewById(R.id.tvFooter);

        UserLoginHistroyRecordAdapter adapter = new UserLoginHistroyRecordAdapter(activity);

        DividerItemDecoration decoration = new DividerItemDecoration(activity,
                DividerItemDecoration.VERTICAL);
        decoration.setDrawable(new ColorDrawable(Color.parseColor("#B4F0AC")));
        historyList.addItemDecoration(decoration);
        historyList.setItemAnimator(new DefaultItemAnimator());
        historyList.setLayoutParams(buildHistoryListParams(historyList));
        historyList.setLayoutManager(new LinearLayoutManager(activity));

        List<BeanUserLogin> recentLogins = LoginHistoryManager.getInstance().getRecentLogins();

        if (recentLogins != null) {
            adapter.addItems(recentLogins, false);
            historyList.setAdapter(adapter);
        }

        // Focus goes to the username and then the password field, so the cursor ends up in the
        // password; the keyboard is then hidden and the popup dismissed, which through its dismiss
        // listener flips the arrow back.
        adapter.setGetUserClickLogin(beanUserLogin -> {
            CharSequence text = etUsername.getText();
            // When the text is an Editable it is cleared, spans included, before the new name is
            // set and the cursor moved to its end; otherwise the name is only set.
            if (text == null || !(text instanceof Editable)) {
                etUsername.setText(beanUserLogin.getUsername());
            } else {
                ((Editable) text).clear();
                ((Editable) text).clearSpans();
                etUsername.setText(beanUserLogin.getUsername());
                etUsername.setSelection(beanUserLogin.getUsername().length());
            }
            etUsername.requestFocus();
            etPassword.requestFocus();
            // Saved passwords are stored encrypted; the field gets the plain text back.
            String password = PasswordCodec.decode(beanUserLogin.getPassword());
            // A null result from decoding becomes an empty string, so setText and setSelection get
            // a valid value.
            if (password == null) {
                password = "";
            }
            etPassword.setText(password);
            etPassword.setSelection(password.length());
            KeyboardUtils.hideSoftInput(activity, etUsername);
            if (userPopup != null) {
                userPopup.dismiss();
            }
        });

        // Dismissing the popup afterwards runs animateUserSelector(false), which also hides the
        // arrow if hasRecords then reports none.
        btnClearHistory.setOnClickListener(v -> {
            LoginHistoryManager.getInstance().clear();
            adapter.clear();
            btnUserSelector.setVisibility(View.GONE);
            if (userPopup != null) {
                userPopup.dismiss();
            }
        });
    }

    @OnClick({R.id.btnUserDelete, R.id.btnUserSelector, R.id.btnRegister, R.id.btnLogin, R.id.tvForgotPassword,
            R.id.tvLoginQQ, R.id.tvLoginWechat, R.id.tvLoginWeibo})
    public void onClick(View v) {
        // Only the three third-party cases assign platform and break; every other case returns, so
        // loginWithPlatform always gets "QQ", "Wechat" or "SinaWeibo".
        String platform;
        switch (v.getId()) {
            // Clears both fields; the username text watcher then hides this button.
            case R.id.btnUserDelete:
                etUsername.setText("");
                etPassword.setText("");
                return;
            case R.id.btnUserSelector:
                showUserPopup();
                animateUserSelector(true);
                KeyboardUtils.hideSoftInput(activity, etUsername);
                return;
            case R.id.btnRegister:
                // Request 1002 is checked in onActivityResult: a successful registration closes
                // this screen too.
                ActivityUtils.startActivityForResult(activity, RegisterActivity.class, 1002);
                return;
            case R.id.btnLogin: {
                // Checks run in order and stop at the first failure: username empty, username
                // under 6 characters, password empty, password under 6. For example "abc12" fails
                // the length check and the password is never read. Each failure focuses the field
                // and sets an error on it.
                String username = getInputText(etUsername);
                if (isEmpty(username)) {
                    etUsername.requestFocus();
                    etUsername.setError("请输入用户名");
                    // The right padding is set to itemRight's current width, as for the length
                    // error below; the password errors leave padding unchanged.
                    etUsername.setPadding(etUsername.getPaddingLeft(), etUsername.getPaddingTop(),
                            itemRight.getWidth(), etUsername.getPaddingBottom());
                    return;
                }
                if (username.length() < 6) {
                    etUsername.requestFocus();
                    etUsername.setError("用户名不能小于6位");
                    etUsername.setPadding(etUsername.getPaddingLeft(), etUsername.getPaddingTop(),
                            itemRight.getWidth(), etUsername.getPaddingBottom());
                    return;
                }

                String password = getInputText(etPassword);
                if (isEmpty(password)) {
                    etPassword.requestFocus();
                    etPassword.setError("请输入密码");
                    return;
                }
                if (password.length() < 6) {
                    etPassword.requestFocus();
                    etPassword.setError("密码不能小于6位");
                    return;
                }
                // The save-password box value goes with the credentials; the callback closes the
                // screen only on success, so a failed login leaves the form as typed.
                UserManager.getInstance().login(activity, username, password, cbSavePassword.isChecked(),
                        new HttpCallback<BeanUser>(this) {
                    @Override
                    public void on(boolean isSuccess, String message, BeanUser data) {
                        if (isSuccess) {
                            etPassword.setText(password);
                            etPassword.setSelection(password.length());
                            // callers that asked for a result (request 1001) learn of the login
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
                return;
            }
            case R.id.tvForgotPassword:
                ActivityUtils.startActivity(activity, ResetPasswordActivity.class);
                return;
            case R.id.tvLoginQQ:
                platform = "QQ";
                break;
            case R.id.tvLoginWechat:
                platform = "Wechat";
                break;
            case R.id.tvLoginWeibo:
                platform = "SinaWeibo";
                break;
            default:
                return;
        }

        loginWithPlatform(platform);
    }

    /**
     * A new LoginApi is made per tap, set to the platform name and given a PlatformLoginListener
     * bound to this activity, which handles the outcome.
     */
    private void loginWithPlatform(String platform) {
        LoginApi api = new LoginApi();
        api.setPlatform(platform);
        api.setOnLoginListener(new PlatformLoginListener(this));
        api.login(this);
    }

    /**
     * true flips the arrow upside down by scaling Y from 1 to -1 about its centre; false scales
     * back from -1 to 1. Both last 200 ms, and setFillAfter keeps the end state once the animation
     * ends. With no history left the arrow is hidden instead and any held flip is cleared.
     */
    private void animateUserSelector(boolean rotate) {
        if (!LoginHistoryManager.getInstance().hasRecords()) {
            btnUserSelector.clearAnimation();
            btnUserSelector.setVisibility(View.GONE);
            return;
        }

        Animation animation = null;
        btnUserSelector.clearAnimation();

        if (rotate) {
            animation = new ScaleAnimation(1, 1, 1, -1,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            animation = new ScaleAnimation(1, 1, -1, 1,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }
        animation.setDuration(200);
        animation.setFillAfter(true);
        btnUserSelector.startAnimation(animation);
    }

    private void showUserPopup() {
        // The dismiss listener is set once with the popup, so every close, by a pick, a clear or a
        // touch outside, runs animateUserSelector(false).
        if (userPopup == null) {
            userPopup = new PopupWindowBuilder(this)
                    .setView(R.layout.pop_login_user_selector)
                    .setWidthAndHeight(-1, -2) // 宽，高
                    .setAnimationStyle(R.style.CommonPopupWindow2AnimationStyle) // 动画
                    .setBackGroundLevel(1f) // 背景窗口灰度
                    .setViewListener((layoutResId, contentView) -> setupHistoryPopup(contentView))
                    .setOutsideTouchable(true) // 触摸外部消失
                    .create();
            userPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    animateUserSelector(false);
                }
            });
        }
        userPopup.showAsDropDown(btnUserSelector);
    }

    /**
     * Dims the screen behind the account popup while it is open (true) and restores it (false).
     */
    void setDialogShadow(boolean show) {
        // Changes the alpha of this activity's whole window: 0.7 while shown, 1.0 otherwise.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = show ? 0.7f : 1.0f;
        getWindow().setAttributes(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("用户登录");
        super.setupToolbar(toolbar);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are acted on; a registration (request 1002) then finishes the
        // login screen as well.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1002) { // 注册
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after super.onCreate, so they must be bound by the time
        // it returns.
        super.onCreate(savedInstanceState);

        btnUserSelector.setVisibility(LoginHistoryManager.getInstance()
                .hasRecords() ? View.VISIBLE : View.GONE);
        savedUsername = AppSettings.getInstance().getLastLoginName();
        // Set by hand because the text watcher is added only after the saved name is filled in, so
        // that first setText never reaches onTextChanged.
        btnUserDelete.setVisibility(!isEmpty(savedUsername) ? View.VISIBLE : View.GONE);
        etUsername.setText(savedUsername);
        savedPassword = AppSettings.getInstance().getLastLoginPasswurd();
        etPassword.setText(savedPassword);
        cbSavePassword.setChecked(AppSettings.getInstance().isSavePasswurd());
        // The choice is written to AppSettings on every toggle, before and apart from any login
        // attempt.
        cbSavePassword.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AppSettings.getInstance().setSavePasswurd(isChecked);
        });
        etUsername.addTextChangedListener(this);


        // The leading part is drawn grey through the font tag; the rest keeps the view's text
        // colour.
        btnRegister.setText(Html.fromHtml("<font color=#999999>还没有账号？</font>立即注册平台账号"));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Keeps the clear button visible only while the username has text; deleting the last
        // character hides it again.
        btnUserDelete.setVisibility(s.length() != 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onPause() {
        // The keyboard is hidden before super.onPause so it doesn't stay up when this screen is
        // left.
        KeyboardUtils.hideSoftInput(activity, etUsername);
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Posted to the field with a 50 ms delay rather than called here, so the request runs
        // after onStart returns and the window can take focus.
        etUsername.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(activity, etUsername);
            }
        }, 50);
    }
}
