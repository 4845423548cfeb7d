package com.a3733.gamebox.bean.local;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * An account that has signed in on this device, listed by the login screen. password holds the
 * encrypted form, never the plain text; loginMillis is the time of the last sign-in.
 */
@Entity
public class BeanUserLogin {

    @Id
    private Long id;
    private String username;
    private String password;  // encrypted, see helper.LoginHistoryManager
    private String ivAvatar;
    private long loginMillis;

    public BeanUserLogin() {
    }

    public BeanUserLogin(Long id, String username, String password, String ivAvatar, long loginMillis) {
        this.id = id;
        this.username = username;
        this.password = password;
        this.ivAvatar = ivAvatar;
        this.loginMillis = loginMillis;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getIvAvatar() {
        return ivAvatar;
    }

    public void setIvAvatar(String ivAvatar) {
        this.ivAvatar = ivAvatar;
    }

    public long getLoginMillis() {
        return loginMillis;
    }

    public void setLoginMillis(long loginMillis) {
        this.loginMillis = loginMillis;
    }
}
