/*
 * Holds the single signed-in user as the row with the fixed id 10000 and runs the login,
 * registration and logout flows around it. Every getter loads that row afresh, so state is
 * whatever the database holds at that moment. The login methods open a progress dialog and send
 * the request with a callback. On success the callback calls onLoginSuccess, which saves
 * credentials and the user, records login history and analytics, tells the listener and posts on
 * two event buses. logout removes the row and posts the matching events.
 */
package com.a3733.gamebox.helper;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.BeanUserDao;
import com.a3733.gamebox.bean.JBeanBalance;
import com.a3733.gamebox.magic.LoggedInEvent;
import com.a3733.gamebox.magic.LoggedOutEvent;
import cn.melsavio.libraries.magic.EventBus;
import cn.melsavio.libraries.util.ProgressDialogUtils;

import java.util.List;

public class UserManager {

    /**
     * saveUser writes every user under this key, so it keeps at most one signed-in user, and each
     * save replaces the previous one.
     */
    private final static Long USER_ID = 10000L;
    private static final UserManager INSTANCE = new UserManager();

    /**
     * The same object as getInstance().
     */
    public static final UserManager instance = INSTANCE;


    /**
     * Set by setLoginListener and called only from notifyLogin; the listener passed into the login
     * methods is a separate one.
     */
    private LoginListener loginListener;
    private List<BeanAction> actions;
    private boolean hasNewCoupon;

    /**
     * True while an RSA key request is out; RsaKeyCallback clears it on either outcome.
     */
    static boolean loginInProgress;

    private UserManager() {
    }

    /**
     * The user table of the session DaoManager holds now (taken on each use, so the class can
     * load before the database is set up and follows a reopened database).
     */
    private BeanUserDao dao() {
        return DaoManager.getInstance().getDaoSession().getBeanUserDao();
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    /**
     * Drops the call while an earlier key request has not finished, so only one is out at a time.
     */
    public static void fetchRsaKey(Context activity) {
        if (loginInProgress) {
            return;
        }
        loginInProgress = true;
        GameBoxApi.getInstance().getRsaKey(activity, new RsaKeyCallback());
    }

    public void setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    public void notifyLogin(BeanUser beanUser) {
        if (null != loginListener) {
            loginListener.onLogin(beanUser);
        }
    }

    public void setActions(List<BeanAction> actions) {
        this.actions = actions;
    }

    /**
     * Null after logout has removed the row, or before any user was saved.
     */
    public BeanUser loadUser() {
        return dao().load(USER_ID);
    }

    public BeanUser getUser() {
        return loadUser();
    }

    public BeanUser getCurrentUser() {
        return loadUser();
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    public boolean hasNewCoupon() {
        return hasNewCoupon;
    }

    public void setHasNewCoupon(boolean hasNewCoupon) {
        this.hasNewCoupon = hasNewCoupon;
    }

    public boolean isLoggedIn() {
        BeanUser user = loadUser();
        // A stored user with an empty token counts as logged out.
        return user != null && ! TextUtils.isEmpty(user.getToken());
    }

    public boolean isOfficial() {
        BeanUser user = loadUser();
        return user != null && user.getIsOfficial();
    }

    public String getToken() {
        BeanUser user = loadUser();
        return user == null ? null : user.getToken();
    }

    public String getUserId() {
        BeanUser user =  loadUser();
        return user == null ? null : user.getUserId();
    }

    public String getMobile() {
        BeanUser user =  loadUser();
        return user == null ? null : user.getMobile();
    }

    public String getUsername() {
        BeanUser user = loadUser();
        return user == null ? null : user.getUsername();
    }

    void onLoginSuccess(BeanUser beanUser, Context activity, String username, String password,
                                boolean rememberMe, LoginListener loginListener) {
        // Without rememberMe, AppSettings and the login history both receive null as the password.
        String pwd = rememberMe ? password : null;
        AppSettings.getInstance().saveLastLogin(username, pwd);
        // The user row is written before history, analytics and listeners run, so they already see
        // the new user.
        saveUser(activity, beanUser);
        // recent log-ins for the login screen's account list (password only when remembered)
        LoginHistoryManager.getInstance().saveLogin(username, pwd, beanUser.getAvatar());
        AnalyticsManager.getInstance().onLogin(activity, beanUser);
        if (loginListener != null) {
            loginListener.onLogin(beanUser);
        }
        // Two buses are posted to: the app's own bus with UserChangedEvent, and greenrobot's
        // default bus with LoggedInEvent carrying the user.
        EventBus.getInstance().post(new UserChangedEvent());
        org.greenrobot.eventbus.EventBus.getDefault().post(new LoggedInEvent(beanUser));
    }

    public List<BeanAction> getActions() {
        return actions;
    }

    /**
     * Username and password login. The password is remembered for the login screen only when
     * rememberMe is set.
     */
    public void login(Context activity, String username, String password, boolean rememberMe,
                      LoginListener loginListener) {
        ProgressDialogUtils.show(activity);
        GameBoxApi.getInstance().login(username, password, activity,
                new LoginCallback(this, activity, username, password, rememberMe, loginListener));
    }

    /**
     * Phone sign-up: registers with the SMS code and signs the new user in. The password is
     * remembered for the login screen when rememberMe is set.
     */
    public void loginWithCredentials(Context context, String phone, String code, String password,
                                     boolean rememberMe, LoginListener loginListener) {
        ProgressDialogUtils.show(context);
        GameBoxApi.getInstance().registerWithPhone(phone, code, password, context,
                new TokenLoginCallback(this, context, phone, password, rememberMe, loginListener));
    }

    /**
     * Username sign-in; with register set the account is created first (username sign-up).
     */
    public void loginWithToken(Context context, String username, String password, boolean register,
                               LoginListener loginListener) {
        ProgressDialogUtils.show(context);
        // rememberMe is fixed to true, so the password is always passed on; the same callback
        // serves both register and login.
        LoginCallback callback = new LoginCallback(this, context, username, password, true, loginListener);
        if (register) {
            GameBoxApi.getInstance().registerWithUsername(username, password, context, callback);
        } else {
            GameBoxApi.getInstance().login(username, password, context, callback);
        }
    }

    /**
     * Registers with a username and password and signs the new user in.
     */
    public void register(Context activity, String username, String password,
                         boolean rememberMe, LoginListener loginListener) {
        ProgressDialogUtils.show(activity);
        GameBoxApi.getInstance().register(username, password, activity,
                new RegisterCallback(this, activity, username, password, rememberMe, loginListener));
    }

    /**
     * Removes the local user (the server token simply stops being sent). The listener, which
     * may be null, is told afterwards.
     */
    public void logout(@NonNull Context context, LogoutListener logoutListener) {
        // Read before deletion so analytics and push can drop this user's profile and alias.
        final BeanUser beanUser = loadUser();

        AnalyticsManager.getInstance().onLogout(context, beanUser);
        saveUser(context, null);
        EventBus.getInstance().post(new UserChangedEvent());
        org.greenrobot.eventbus.EventBus.getDefault().post(new LoggedOutEvent());

        if (null != logoutListener) {
            logoutListener.onLogoutSuccess();
        }
    }

    /**
     * Returns null and changes nothing when no user is stored. Otherwise gold, ptb, svip and
     * clocked-in are copied from the reply and written back.
     */
    public BeanUser updateBalance(JBeanBalance.DataBean dataBean) {
        BeanUser user = loadUser();
        if (null == user) {
            return null;
        }
        user.setGold(dataBean.getGold());
        user.setPtb(dataBean.getPtb());
        user.setIsSvip(dataBean.isSvip());
        user.setClockedIn(dataBean.isClockedIn());
        dao().update(user);
        return user;
    }

    public void updateGold(int gold) {
        BeanUser beanUser = loadUser();
        if (null == beanUser) {
            return;
        }
        beanUser.setGold(gold);
        // Setting gold this way also marks the user as clocked in.
        beanUser.setClockedIn(true);
        dao().update(beanUser);
    }

    public void saveUser(Context context, BeanUser beanUser) {
        if (null != beanUser) {
            // Overwrites the id of the given bean, and insertOrReplace replaces any earlier user
            // at that key; a null bean deletes the row instead.
            beanUser.setId(USER_ID);
            dao().insertOrReplace(beanUser);
        } else {
            dao().deleteByKey(USER_ID);
        }
    }

}
