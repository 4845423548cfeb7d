/*
 * Fills MyProfileActivity's certification, sex, birthday and QQ items from the extended profile
 * the API returns. On success showUserInfo runs first, then the data is stored in the activity's
 * userInfo field and each item's right-hand text is set from it; on error only showUserInfo runs.
 */
package com.a3733.gamebox.ui.account;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanUserEx;

import cn.melsavio.libraries.util.DateTimeUtils;

class ProfileInfoCallback extends ApiCallback<JBeanUserEx> {
    final MyProfileActivity activity;

    ProfileInfoCallback(MyProfileActivity a) {
        activity = a;
    }

    @Override
    public void onSuccess(JBeanUserEx jBeanUserEx) {
        activity.showUserInfo();

        activity.userInfo = jBeanUserEx.getData();

        // A null payload still replaces userInfo with null and leaves every item's text as it was.
        if (activity.userInfo == null) {
            return;
        }

        // Status 1 shows "审核中", 2 shows "已认证", and any other value, such as 0, shows "点此认证".
        switch (activity.userInfo.getAuthStatus()) {
            case 1:
                activity.itemCertification.setRightText("审核中");
                break;
            case 2:
                activity.itemCertification.setRightText("已认证");
                break;
            default:
                activity.itemCertification.setRightText("点此认证");
                break;
        }

        // Values other than 1, 2 and 3 match no case, so the sex item keeps its previous text.
        switch (activity.userInfo.getSex()) {
            case 3:
                activity.itemSex.setRightText("保密");
                break;
            case 1:
                activity.itemSex.setRightText("女");
                break;
            case 2:
                activity.itemSex.setRightText("男");
                break;
        }

        String birthdayString = activity.userInfo.getBirthday();
        if (birthdayString != null) {
            // The birthday must be a numeric string, since Long.parseLong throws
            // NumberFormatException otherwise; "0" shows "点此设置", any other number is formatted
            // with DATE_FORMAT.
            long birthday = Long.parseLong(birthdayString);
            activity.itemBirthday.setRightText(birthday == 0 ? "点此设置" :
                    DateTimeUtils.format(birthday, DateTimeUtils.DATE_FORMAT));
        }

        String qq = activity.userInfo.getQq();
        if (!activity.isEmpty(qq)) {
            activity.itemQQNum.setRightText(qq);
        }
    }

    @Override
    public void onError(int errorCode, String message) {
        activity.showUserInfo();
    }
}
