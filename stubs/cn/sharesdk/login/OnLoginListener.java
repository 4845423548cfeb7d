// Stand-in for ShareSDK's cn.sharesdk.login.OnLoginListener (sample login callback).
package cn.sharesdk.login;

import java.util.HashMap;

public interface OnLoginListener {

    /** The platform returned the user; return true once the app has signed the user in. */
    boolean onLogin(String platform, HashMap<String, Object> res);

    /** Fill in the app's registration from the platform user; return true to accept it. */
    boolean onRegister(UserInfo info);
}
