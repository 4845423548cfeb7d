/*
 * Keeps the past logins shown on the login screen as rows of the BeanUserLogin table, each with
 * the encrypted password, avatar URL and last login time. saveLogin updates the newest row for a
 * username or inserts one. Readers get at most the 20 most recent rows, newest first. The DAO is
 * fetched from DaoManager on every call rather than held.
 */
package com.a3733.gamebox.helper;

import com.a3733.gamebox.bean.local.BeanUserLogin;
import com.a3733.gamebox.bean.local.BeanUserLoginDao;
import com.a3733.gamebox.util.CryptoUtil;

import java.util.List;

public class LoginHistoryManager {

    private static LoginHistoryManager INSTANCE;

    private LoginHistoryManager() {
    }

    /** The table of the session DaoManager holds now. */
    private static BeanUserLoginDao loginDao() {
        return DaoManager.getInstance().getDaoSession().getBeanUserLoginDao();
    }

    public static LoginHistoryManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new LoginHistoryManager();
        }
        return INSTANCE;
    }

    /**
     * getRecentLogins and getLogin each run this query afresh, so a position taken from one list
     * maps to the same row only if nothing was saved in between.
     */
    private List<BeanUserLogin> queryRecent() {
        return loginDao().queryBuilder()
                .orderDesc(BeanUserLoginDao.Properties.LoginMillis)
                .limit(20)
                .list();
    }

    public BeanUserLogin findByUsername(String username) {
        List<BeanUserLogin> logins = loginDao().queryBuilder()
                .where(BeanUserLoginDao.Properties.Username.eq(username))
                .orderDesc(BeanUserLoginDao.Properties.LoginMillis)
                .limit(1)
                .list();
        // Null when the username was never saved; if several rows share it, the one with the
        // latest login is returned.
        return logins.isEmpty() ? null : logins.get(0);
    }

    public void saveLogin(String username, String password, String avatarUrl) {
        if (avatarUrl == null) {
            avatarUrl = "";
        }
        // Encrypted before the lookup. An existing row keeps its id and only gets the new
        // password, avatar and time.
        String encryptedPwd = CryptoUtil.encrypt(password);
        BeanUserLogin existing = findByUsername(username);
        if (existing != null) {
            existing.setPassword(encryptedPwd);
            existing.setIvAvatar(avatarUrl);
            existing.setLoginMillis(System.currentTimeMillis());
            loginDao().update(existing);
        } else {
            BeanUserLogin entry = new BeanUserLogin();
            entry.setUsername(username);
            entry.setPassword(encryptedPwd);
            entry.setIvAvatar(avatarUrl);
            entry.setLoginMillis(System.currentTimeMillis());
            loginDao().insert(entry);
        }
    }

    public BeanUserLoginDao getDao() {
        return loginDao();
    }

    public boolean hasRecords() {
        return loginDao().count() > 0;
    }

    public List<BeanUserLogin> getRecentLogins() {
        return queryRecent();
    }

    /**
     * The entry at a position of getRecentLogins(), or null when out of range.
     */
    public BeanUserLogin getLogin(int position) {
        List<BeanUserLogin> logins = queryRecent();
        return position >= 0 && position < logins.size() ? logins.get(position) : null;
    }

    /**
     * Forgets every saved login.
     */
    public void clear() {
        loginDao().deleteAll();
    }
}
