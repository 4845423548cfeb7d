package com.a3733.gamebox.helper;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.BeanUserDao;
import com.a3733.gamebox.bean.JBeanBalance;
import cn.melsavio.libraries.magic.EventBus;
import cn.melsavio.libraries.util.ProgressDialogUtils;

import java.util.List;

public class UserManager {

    private final static Long USER_ID = 10000L;
    private static UserManager INSTANCE = new UserManager();

    private final BeanUserDao userDao;

    private LoginListener loginListener;
    private List<BeanAction> actions;

    static boolean loginInProgress;

    private UserManager() {
        userDao = DaoManager.getInstance().getDaoSession().getBeanUserDao();
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public static void fetchRsaKey(Activity activity) {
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

    public BeanUser loadUser() {
        return userDao.load(USER_ID);
    }

    public boolean isLoggedIn() {
        BeanUser user = loadUser();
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

    void onLoginSuccess(BeanUser beanUser, Activity activity, String username, String password,
                                boolean rememberMe, LoginListener loginListener) {
        String pwd = rememberMe ? password : null;
        AppSettings.getInstance().saveLastLogin(username, pwd);
        saveUser(activity, beanUser);
        AnalyticsManager.getInstance().onLogin(activity, beanUser);
        loginListener.onLogin(beanUser);
        EventBus.getInstance().post(new UserChangedEvent());
    }

    public List<BeanAction> getActions() {
        return actions;
    }

    public void loginWithCredentials(Activity activity, String username, String code, String password,
                                              boolean rememberMe, LoginListener loginListener) {
        ProgressDialogUtils.show(activity);
        GameBoxApi.getInstance().loginWithCredentials(username, code, password, activity,
                new TokenLoginCallback(this, activity, username, password, rememberMe, loginListener));
    }

    public void loginWithToken(Activity activity, String token, String tag, boolean register,
                               LoginListener loginListener) {
        ProgressDialogUtils.show(activity);
        GameBoxApi.getInstance().loginWithToken(token, tag, activity,
                new LoginCallback(this, activity, token, tag, register, loginListener));
    }

    public void register(Activity activity, String username, String mobile,
                         boolean rememberMe, LoginListener loginListener) {
        ProgressDialogUtils.show(activity);
        GameBoxApi.getInstance().register(username, mobile, activity,
                new RegisterCallback(this, activity, username, mobile, rememberMe, loginListener));
    }

    public void logout(@NonNull Activity activity, LogoutListener logoutListener) {
        final BeanUser beanUser = loadUser();

        AnalyticsManager.getInstance().onLogout(activity, beanUser);
        saveUser(activity, null);
        EventBus.getInstance().post(new UserChangedEvent());

        if (null != logoutListener) {
            logoutListener.onLogout();
        }
    }

    public BeanUser updateBalance(JBeanBalance.DataBean dataBean) {
        BeanUser user = loadUser();
        if (null == user) {
            return null;
        }
        user.setGold(dataBean.getGold());
        user.setPtb(dataBean.getPtb());
        user.setIsSvip(dataBean.isSvip());
        user.setClockedIn(dataBean.isClockedIn());
        userDao.update(user);
        return user;
    }

    public void updateGold(int gold) {
        BeanUser beanUser = loadUser();
        if (null == beanUser) {
            return;
        }
        beanUser.setGold(gold);
        beanUser.setClockedIn(true);
        userDao.update(beanUser);
    }

    public void saveUser(Activity activity, BeanUser beanUser) {
        if (null != beanUser) {
            beanUser.setId(USER_ID);
            userDao.insertOrReplace(beanUser);
        } else {
            userDao.deleteByKey(USER_ID);
        }
    }

}
