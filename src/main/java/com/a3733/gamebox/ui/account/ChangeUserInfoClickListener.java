/*
 * Checks the nickname when the save action fires, and either flags the field or passes the value
 * on to `updateNickname`.
 */
package com.a3733.gamebox.ui.account;

import io.reactivex.functions.Consumer;

class ChangeUserInfoClickListener implements Consumer<Object> {

    final ChangeUserInfoActivity activity;

    ChangeUserInfoClickListener(ChangeUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        String nickname = activity.getInputText(activity.etNickname);
        // An empty nickname puts the focus and an error on the field and never starts the update.
        if (activity.isEmpty(nickname)) {
            activity.etNickname.requestFocus();
            activity.etNickname.setError("昵称不能为空");
            return;
        }
        activity.updateNickname(nickname);
    }

}
