/*
 * Exercises the account screens reached from the main screen's fifth tab, against the in-process
 * ApiServer. Its Store both answers the app's requests and is read back to check what was saved.
 * Setup launches through the splash, builds MainActivity with a kept controller and selects the
 * tab, so that pausing and resuming the controller can stand for returning from another screen.
 * Helpers make fresh server users and phone numbers from the store's id counter, read the SMS
 * codes the server recorded, and tap views and then idle the looper. Most flows poll with
 * Host.waitUntil because responses arrive asynchronously, and several sleep because a control
 * accepts only one tap per second or half second.
 */
package com.a3733.gamebox.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.a3733.gamebox.Host;
import com.a3733.gamebox.R;
import com.a3733.gamebox.helper.AppSettings;
import com.a3733.gamebox.helper.LoginHistoryManager;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;

import apiserver.ApiServer;
import apiserver.Store;

/** The account's jobs: log in, register, passwords, profile, real name, phone, third-party sign-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * The server's store, shared with the app's requests. Helpers that iterate over it or add rows
     * hold its monitor while they do.
     */
    private final Store store = ApiServer.start().store();
    private ActivityController<MainActivity> mainCtl;
    private MainActivity main;

    @Before
    public void openMineTab() {
        // Same start as a normal later run: permission granted, guide marked as seen, and 2500 ms
        // of countdown so the splash starts MainActivity.
        shadowOf(Host.app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        AppSettings.getInstance().setWelcomeComeIn(true);
        Host.launch();
        Host.advance(2500);
        // Built from the splash's intent instead of followed, so mainCtl stays available for
        // backToMain's pause and resume.
        mainCtl = Robolectric.buildActivity(MainActivity.class, Host.nextStarted()).setup();
        main = mainCtl.get();
        ((RadioButton) main.findViewById(R.id.rb_tab_5)).setChecked(true);
        Host.idle();
        Host.dropStarted();
    }

    // ---- helpers ---------------------------------------------------------------------------

    /** A new account of the server's (a copy of the data file's user under a new name). */
    private JsonObject newAccount(String password, String mobile) {
        synchronized (store) {
            // A deep copy of the data file's tester row keeps every field the app reads, and the
            // new id makes it unique: id 42 gives username player42. The same object is added to
            // users and returned, so later checks on it see the server's own changes.
            JsonObject u = store.find("users", "username", "tester").deepCopy();
            String id = store.newId();
            u.addProperty("userId", id);
            u.addProperty("username", "player" + id);
            u.addProperty("nickname", "玩家" + id);
            u.addProperty("password", password);
            u.addProperty("mobile", mobile);
            store.table("users").add(u);
            return u;
        }
    }

    /** A phone number no other test uses. */
    private String newPhone() {
        synchronized (store) {
            // The id is zero-padded to eight digits after 139, so id 42 gives 13900000042, eleven
            // digits in all. newId must be numeric or parseInt throws, and an id longer than eight
            // digits would lengthen the number.
            return "139" + String.format("%08d", Integer.parseInt(store.newId()));
        }
    }

    private String smsCode(String phone) {
        String code = null;
        synchronized (store) {
            // Keeps the code of the last matching smsCodes row. The result is null when the server
            // holds none for the phone, which the phone-register test uses to see that a code was
            // used up.
            for (JsonObject s : store.filter("smsCodes", "phone", phone)) {
                code = s.get("code").getAsString();
            }
        }
        return code;
    }

    /** Logs in as LoginActivity does (UserManager.login), then goes back to the Mine tab. */
    private void logIn(String username, String password) {
        // The callback does nothing; success is found by polling isLoggedIn instead.
        UserManager.getInstance().login(main, username, password, true, user -> { });
        Host.waitUntil(() -> UserManager.getInstance().isLoggedIn());
        backToMain();
    }

    /** The Mine tab is shown again after another screen closed. */
    private void backToMain() {
        // Runs MainActivity's pause and resume again, as happens when a screen opened on top of it
        // closes.
        mainCtl.pause().resume();
        Host.idle();
    }

    /** The Mine tab's name opens the login screen while logged out, the profile when logged in. */
    private Activity openFromName() {
        tap(main, R.id.tvNickname);
        // followStart starts the activity that the tap requested, so the caller can work with its
        // views.
        return Host.followStart();
    }

    private static Activity click(Activity a, int id) {
        // Like tap, but also returns the activity that the click started.
        a.findViewById(id).performClick();
        Host.idle();
        return Host.followStart();
    }

    /** A tap, and what it posts (ButterKnife's clicks take one tap per main-looper turn). */
    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        Host.idle();
    }

    private static void tap(Dialog d, int id) {
        d.findViewById(id).performClick();
        Host.idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void type(Dialog d, int id, String text) {
        ((EditText) d.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static CharSequence error(Activity a, int id) {
        // The error a field check set on the EditText, or null when it set none.
        return ((EditText) a.findViewById(id)).getError();
    }

    /** The value a profile row shows at its right. */
    private static String rightText(Activity a, int row) {
        return ((TextView) a.findViewById(row).findViewById(R.id.tvRight)).getText().toString();
    }

    private String nickname() {
        return text(main, R.id.tvNickname);
    }

    private static Dialog openDialog(Activity a, int id) {
        a.findViewById(id).performClick();
        Host.idle();
        // Robolectric tracks the last dialog shown; the assert fails if the click left none
        // showing.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    private static void confirm() {
        // The latest dialog must be an AlertDialog, or this cast throws.
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
    }

    private static void waitForToast(String text) {
        Host.waitUntil(() -> ShadowToast.showedToast(text));
    }

    private JsonObject serverUser(String userId) {
        return store.find("users", "userId", userId);
    }

    // ---- log in ----------------------------------------------------------------------------

    @Test
    public void logInShowsTheUserOnTheMineTab() throws InterruptedException {
        // Logged out, the name line shows its register/login label. The tester/123456 pair matches
        // the data-file user with id 10001.
        assertEquals("注册/登录", nickname());
        LoginActivity login = (LoginActivity) openFromName();
        type(login, R.id.etUsername, "tester");
        type(login, R.id.etPassword, "123456");
        tap(login, R.id.btnLogin);
        // A successful log-in finishes LoginActivity with RESULT_OK.
        Host.waitUntil(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("10001", UserManager.getInstance().getUserId());
        backToMain();
        assertEquals("测试玩家", nickname());

        // the remembered password is kept encrypted, and the next log-in screen fills it in
        assertFalse(Host.app().getSharedPreferences(AppSettings.PREFS_NAME, 0).getAll().containsValue("123456"));
        UserManager.getInstance().logout(main, null);
        backToMain();
        Thread.sleep(1100); // the name takes one tap a second
        // After logout, the next login screen fills in the remembered password.
        assertEquals("123456", text(openFromName(), R.id.etPassword));
    }

    @Test
    public void loginRefusesEmptyOrShortFieldsBeforeAskingAndShowsTheServersMessage() {
        LoginActivity login = (LoginActivity) openFromName();
        // Baseline request count. None of the three local checks below may add a request.
        int asked = store.requests().size();
        type(login, R.id.etUsername, "");
        tap(login, R.id.btnLogin);
        assertEquals("请输入用户名", error(login, R.id.etUsername).toString());
        type(login, R.id.etUsername, "tester");
        type(login, R.id.etPassword, "");
        tap(login, R.id.btnLogin);
        assertEquals("请输入密码", error(login, R.id.etPassword).toString());
        type(login, R.id.etPassword, "12345");
        tap(login, R.id.btnLogin);
        assertEquals("密码不能小于6位", error(login, R.id.etPassword).toString());
        // Idles so that anything the last tap posted has run before the count is compared.
        Host.idle();
        assertEquals(asked, store.requests().size());

        // A password long enough for the local checks but wrong reaches the server, whose message
        // comes back as a toast while the screen stays open.
        type(login, R.id.etPassword, "wrong-password");
        tap(login, R.id.btnLogin);
        waitForToast("用户名或密码错误");
        assertFalse(login.isFinishing());
        assertFalse(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void aRecentLoginIsPickedFromTheHistoryAndOneIsDeleted() {
        // Logging in as this account and then as tester leaves two entries in the login history,
        // tester the newer.
        JsonObject other = newAccount("abcdef", "");
        logIn(other.get("username").getAsString(), "abcdef");
        UserManager.getInstance().logout(main, null);
        logIn("tester", "123456");
        UserManager.getInstance().logout(main, null);
        backToMain();

        LoginActivity login = (LoginActivity) openFromName();
        type(login, R.id.etUsername, "");
        type(login, R.id.etPassword, "");
        assertEquals(View.VISIBLE, login.btnUserSelector.getVisibility());
        login.btnUserSelector.performClick();
        Host.idle();
        RecyclerView list = login.userPopup.getContentView().findViewById(R.id.historyList);
        // The popup's list is not laid out on its own here. Measuring it 480 wide and at most 1000
        // high, then laying it out by hand, binds its rows, so two children means both history
        // entries are shown.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 1000);
        assertEquals(2, list.getChildCount());

        // the newest first: tester; picking it fills both fields
        assertEquals("tester", ((TextView) list.getChildAt(0).findViewById(R.id.tvUser)).getText().toString());
        list.getChildAt(0).findViewById(R.id.rl_layoutItem).performClick();
        Host.idle();
        assertEquals("tester", text(login, R.id.etUsername));
        assertEquals("123456", text(login, R.id.etPassword));

        // the other one is deleted from the list and from the kept history
        login.btnUserSelector.performClick();
        Host.idle();
        // Child 1 is the older entry, the other account.
        list.getChildAt(1).findViewById(R.id.btnDeleteUser).performClick();
        Host.idle();
        // The removal shows in the adapter and in LoginHistoryManager, while tester stays.
        assertEquals(1, list.getAdapter().getItemCount());
        assertNull(LoginHistoryManager.getInstance().findByUsername(other.get("username").getAsString()));
        assertNotNull(LoginHistoryManager.getInstance().findByUsername("tester"));
    }

    // ---- register --------------------------------------------------------------------------

    @Test
    public void registerByUsernameLogsTheNewUserIn() throws Exception {
        LoginActivity login = (LoginActivity) openFromName();
        Activity register = click(login, R.id.btnRegister);
        assertTrue(register instanceof RegisterActivity);
        // The store's counter makes the name unique across tests.
        String name = "newbie" + store.newId();
        type(register, R.id.et_username, name);
        type(register, R.id.et_password, "secret1");
        type(register, R.id.et_re_password, "secret2");
        tap(register, R.id.btn_ok);
        // Mismatched passwords set an error on the repeat field.
        assertEquals("两次输入密码不一致", error(register, R.id.et_re_password).toString());

        Thread.sleep(1100); // the button takes one tap a second
        type(register, R.id.et_re_password, "secret1");
        tap(register, R.id.btn_ok);
        Host.waitUntil(register::isFinishing);
        assertTrue(ShadowToast.showedToast("注册成功"));
        JsonObject kept = store.find("users", "username", name);
        // The server keeps the password as typed, and the new user's id is the one now logged in.
        assertEquals("secret1", kept.get("password").getAsString());
        assertEquals(kept.get("userId").getAsString(), UserManager.getInstance().getUserId());

        // the register result closes the login screen too
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        // RegisterActivity was started for result with request code 1002. Sending RESULT_OK back
        // to the login screen finishes it as well.
        assertEquals(1002, started.requestCode);
        shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
        backToMain();
        assertEquals(kept.get("nickname").getAsString(), nickname());
    }

    @Test
    public void registerByPhoneWithTheCodeTheServerSent() {
        Activity register = click(openFromName(), R.id.btnRegister);
        // btn_type switches the form to its phone layout.
        tap(register, R.id.btn_type);
        assertEquals(View.VISIBLE, register.findViewById(R.id.layout_phone).getVisibility());
        String phone = newPhone();
        type(register, R.id.et_phone, phone);
        tap(register, R.id.btn_get_code);
        // Waits until the server has recorded a code for this phone, then types that code back.
        Host.waitUntil(() -> smsCode(phone) != null);
        type(register, R.id.et_security_code, smsCode(phone));
        type(register, R.id.et_ph_password, "phonepw");
        tap(register, R.id.btn_ok);
        Host.waitUntil(register::isFinishing);

        JsonObject kept = store.find("users", "mobile", phone);
        assertEquals("phonepw", kept.get("password").getAsString());
        assertEquals(phone, UserManager.getInstance().getMobile());
        assertNull("the code was used up", smsCode(phone));
    }

    // ---- passwords -------------------------------------------------------------------------

    @Test
    public void resetThePasswordWithAPhoneCodeThenLogInWithTheNewOne() {
        // The account's mobile is this phone, so the reset flow can find the account by its
        // number.
        String phone = newPhone();
        JsonObject u = newAccount("oldpass", phone);
        LoginActivity login = (LoginActivity) openFromName();
        Activity reset = click(login, R.id.tvForgotPassword);
        assertTrue(reset instanceof ResetPasswordActivity);
        type(reset, R.id.et_phone, phone);
        tap(reset, R.id.btn_get_code);
        Host.waitUntil(() -> smsCode(phone) != null);
        type(reset, R.id.et_security_code, smsCode(phone));
        type(reset, R.id.et_password, "newpass");
        tap(reset, R.id.btn_ok);
        Host.waitUntil(reset::isFinishing);
        // u is the live store row, so it shows the new password without a fetch.
        assertEquals("newpass", u.get("password").getAsString());

        // LoginActivity stayed open under the reset screen, so the new password is used on it
        // directly.
        type(login, R.id.etUsername, u.get("username").getAsString());
        type(login, R.id.etPassword, "newpass");
        tap(login, R.id.btnLogin);
        Host.waitUntil(login::isFinishing);
        assertEquals(u.get("userId").getAsString(), UserManager.getInstance().getUserId());
    }

    @Test
    public void changeThePasswordEndsTheSession() {
        JsonObject u = newAccount("first1", "");
        logIn(u.get("username").getAsString(), "first1");
        Activity profile = openFromName();
        assertTrue(profile instanceof MyProfileActivity);
        Activity change = click(profile, R.id.itemChangePassword);
        assertTrue(change instanceof ChangePasswordActivity);
        type(change, R.id.etPassword, "first1");
        type(change, R.id.etNewPassword, "second2");
        type(change, R.id.etReNewPassword, "second2");
        tap(change, R.id.btnOk);
        Host.waitUntil(change::isFinishing);
        assertEquals("second2", u.get("password").getAsString());
        // Changing the password also logs the app out.
        assertFalse(UserManager.getInstance().isLoggedIn());
    }

    // ---- profile ---------------------------------------------------------------------------

    @Test
    public void profileChangesTheNickname() {
        JsonObject u = newAccount("nickpw", "");
        logIn(u.get("username").getAsString(), "nickpw");
        Activity profile = openFromName();
        Dialog d = openDialog(profile, R.id.itemNickname);
        type(d, R.id.edt_nickname, "新名字");
        tap(d, R.id.btn_commit);
        // Polls until the profile row shows the new name, meaning the request returned and the row
        // was updated.
        Host.waitUntil(() -> "新名字".equals(rightText(profile, R.id.itemNickname)));
        assertEquals("新名字", u.get("nickname").getAsString());
        assertFalse(d.isShowing());
        profile.finish();
        backToMain();
        assertEquals("新名字", nickname());
    }

    @Test
    public void profileSetsSexThenQqAndBirthdayAndKeepsTheSex() throws Exception {
        JsonObject u = newAccount("infopw", "");
        logIn(u.get("username").getAsString(), "infopw");
        Activity profile = openFromName();
        // userInfo is set once the profile load returns; the rows are checked only after that.
        Host.waitUntil(() -> ((MyProfileActivity) profile).userInfo != null);
        // the profile opens clean: no birthday set yet
        assertEquals("点此设置", rightText(profile, R.id.itemBirthday));

        Dialog sex = openDialog(profile, R.id.itemSex);
        tap(sex, R.id.llFemale);
        // Choosing llFemale is stored as sex 1 on the server.
        Host.waitUntil(() -> u.get("sex").getAsInt() == 1);

        Dialog qq = openDialog(profile, R.id.itemQQNum);
        type(qq, R.id.edtQQNum, "123456789");
        tap(qq, R.id.btnCommit);
        Host.waitUntil(() -> "123456789".equals(u.get("qq").getAsString()));

        Dialog birthday = openDialog(profile, R.id.itemBirthday);
        tap(birthday, R.id.btn_commit);
        // the day chosen (sent "yyyy-M-d") shows in the reloaded profile, after the save's own toast
        Host.waitUntil(() -> rightText(profile, R.id.itemBirthday).matches("\\d{4}-\\d\\d-\\d\\d"));
        // The birthday is sent as yyyy-M-d and shown as yyyy-MM-dd, so a single-digit month or day
        // is padded to two digits. Reformatting the sent value must give exactly the text the row
        // shows.
        String sent = store.lastRequest("user/changeInfoEx").get("birthday");
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("yyyy-M-d").parse(sent)),
                rightText(profile, R.id.itemBirthday));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        // the QQ and birthday requests sent no sex: the sex chosen first is kept
        assertEquals(1, u.get("sex").getAsInt());
        profile.finish();
        backToMain();
        Thread.sleep(1000); // the name takes one tap a second
        Activity again = openFromName();
        Host.waitUntil(() -> ((MyProfileActivity) again).userInfo != null);
        // The reopened profile loads fresh from the server and still shows the female choice.
        assertEquals("女", rightText(again, R.id.itemSex));
    }

    @Test
    public void bindThenUnbindAPhone() throws Exception {
        JsonObject u = newAccount("phonepw", "");
        logIn(u.get("username").getAsString(), "phonepw");
        Activity profile = openFromName();
        String phone = newPhone();

        Dialog bind = openDialog(profile, R.id.itemBindPhone);
        type(bind, R.id.edtPhone, phone);
        tap(bind, R.id.btnGetCode);
        Host.waitUntil(() -> smsCode(phone) != null);
        type(bind, R.id.edtCode, smsCode(phone));
        tap(bind, R.id.btnCommit);
        // Waits for both the store change and the dialog closing.
        Host.waitUntil(() -> phone.equals(u.get("mobile").getAsString()) && !bind.isShowing());
        Host.waitUntil(() -> phone.equals(rightText(profile, R.id.itemBindPhone)));

        Thread.sleep(600); // the row takes one tap per half second
        // With a phone bound, the same row opens a dialog prefilled with that number. A new code
        // then unbinds the phone, which leaves mobile empty.
        Dialog unbind = openDialog(profile, R.id.itemBindPhone);
        assertEquals(phone, ((EditText) unbind.findViewById(R.id.edtPhone)).getText().toString());
        tap(unbind, R.id.btnGetCode);
        Host.waitUntil(() -> smsCode(phone) != null);
        type(unbind, R.id.edtCode, smsCode(phone));
        tap(unbind, R.id.btnCommit);
        Host.waitUntil(() -> u.get("mobile").getAsString().isEmpty());
    }

    @Test
    public void certificationRefusesAMalformedIdAndKeepsAValidOne() throws Exception {
        JsonObject u = newAccount("realpw", "");
        logIn(u.get("username").getAsString(), "realpw");
        Activity cert = click(openFromName(), R.id.itemCertification);
        assertTrue(cert instanceof CertificationActivity);
        // Baseline request count: the malformed id must be refused locally.
        int asked = store.requests().size();
        type(cert, R.id.etRealName, "张三");
        type(cert, R.id.etIdCard, "1234");
        tap(cert, R.id.btnOk);
        assertEquals("身份证号格式不正确", error(cert, R.id.etIdCard).toString());
        Host.idle();
        assertEquals(asked, store.requests().size());

        Thread.sleep(1100); // the button takes one tap a second
        // Eighteen characters ending in X passes the format check. The server then keeps the real
        // name and sets authStatus to 1.
        type(cert, R.id.etIdCard, "11010119900307123X");
        tap(cert, R.id.btnOk);
        Host.waitUntil(cert::isFinishing);
        assertEquals("张三", u.get("realName").getAsString());
        assertEquals(1, u.get("authStatus").getAsInt());
    }

    // ---- log out, third-party sign-in ------------------------------------------------------

    @Test
    public void logOutEmptiesTheMineTab() {
        logIn("tester", "123456");
        assertEquals("测试玩家", nickname());
        Activity profile = openFromName();
        tap(profile, R.id.btnLogout);
        confirm();
        assertTrue(profile.isFinishing());
        // Confirming the logout finishes the profile and starts LoginActivity, and no saved user
        // remains. The Mine tab then shows the logged-out label again.
        assertEquals(LoginActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        assertNull(UserManager.getInstance().loadUser());
        backToMain();
        assertEquals("注册/登录", nickname());
    }

    @Test
    public void thirdPartySignInShowsTheStandInsAnswer() {
        LoginActivity login = (LoginActivity) openFromName();
        int[] buttons = {R.id.tvLoginQQ, R.id.tvLoginWechat, R.id.tvLoginWeibo};
        String[] names = {"QQ", "Wechat", "SinaWeibo"};
        // Each of the three third-party buttons only toasts a not-supported message naming its
        // platform. None of them signs in or closes the screen.
        for (int i = 0; i < buttons.length; i++) {
            tap(login, buttons[i]);
            assertEquals("暂不支持" + names[i] + "登录", ShadowToast.getTextOfLatestToast());
        }
        assertFalse(login.isFinishing());
        assertFalse(UserManager.getInstance().isLoggedIn());
    }
}
