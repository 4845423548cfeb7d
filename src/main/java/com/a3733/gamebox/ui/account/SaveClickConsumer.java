/*
 * Reads the nickname field and, when it is not empty, hands it to the activity's updateNickname;
 * otherwise the field takes focus and shows an inline error, and nothing is sent.
 */
package com.a3733.gamebox.ui.account;

import io.reactivex.functions.Consumer;

/**
 * Save button of the profile edit screen: a non-empty nickname is sent.
 */
class SaveClickConsumer implements Consumer<Object> {

    final ChangeUserInfoActivity activity;

    SaveClickConsumer(ChangeUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        String nickname = activity.getInputText(activity.etNickname);
        if (activity.isEmpty(nickname)) {
            activity.etNickname.requestFocus();
            activity.etNickname.setError("请输入昵称");
            return;
        }
        activity.updateNickname(nickname);
    }
}
