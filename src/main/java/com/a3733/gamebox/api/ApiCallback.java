/*
 * Base for request callbacks: subclasses handle success data and error codes, and may override
 * onLoginRequired. navigateToLogin and copyPointsToClipboard return early when the activity is
 * null or destroyed. buildRuleText turns a points list into the text that copyPointsToClipboard
 * shows in an alert.
 */
package com.a3733.gamebox.api;

import android.app.Activity;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DialogUtils;

import com.a3733.gamebox.bean.BeanPoints;
import com.a3733.gamebox.ui.account.LoginActivity;

import java.util.List;

public abstract class ApiCallback<T> {
    public abstract void onSuccess(T data);
    public abstract void onError(int err, String msg);

    /**
     * Called after an expired token logged the user out. By default opens the login screen.
     */
    public void onLoginRequired(Activity activity) {
        navigateToLogin(activity);
    }

    public void navigateToLogin(Activity activity) {
        if (activity == null)
            return;
        if (activity == null || ActivityUtils.isActivityDestroyed(activity))
            return;
        LoginActivity.startForResult(activity);
    }

    public void copyPointsToClipboard(Activity activity, List<BeanPoints> list) {
        if (activity == null || ActivityUtils.isActivityDestroyed(activity))
            return;
        DialogUtils.showAlert(activity, buildRuleText(list));
    }

    public static String buildRuleText(List<BeanPoints> list) {
        StringBuilder sb = new StringBuilder();
        // A null or empty list yields "". Each entry adds its rule name, text and number with no
        // separator, and entries are joined by newlines; for example, two entries give
        // "name1text1num1\nname2text2num2".
        if (list != null && !list.isEmpty()) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                if (i != 0)
                    sb.append("\n");
                BeanPoints bean = list.get(i);
                sb.append(bean.getRuleName());
                sb.append(bean.getText());
                sb.append(bean.getNum());
            }
        }
        return sb.toString();
    }
}
