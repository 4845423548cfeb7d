/*
 * Opens a square post author's home page from an avatar tap delivered as a reactive Consumer
 * event; the emitted value itself is not used.
 */
package com.a3733.gamebox.adapter;

import io.reactivex.functions.Consumer;

import com.a3733.gamebox.bean.BeanSquareDetailHeads;
import com.a3733.gamebox.ui.user.UserHomePageActivity;

/**
 * Tap on the author's avatar above a square post: opens the author's home page.
 */
class HeadAvatarClickListener implements Consumer<Object> {
    final Dynamic2SquareDetailAdapter$SquareDetailHeadsViewHolder holder;
    final BeanSquareDetailHeads.DataBean.DynamicBean.UserBean user;

    HeadAvatarClickListener(Dynamic2SquareDetailAdapter$SquareDetailHeadsViewHolder holder,
                            BeanSquareDetailHeads.DataBean.DynamicBean.UserBean user) {
        this.holder = holder;
        this.user = user;
    }

    @Override
    public void accept(Object o) {
        // The user id and the user source are both turned into strings, the form
        // UserHomePageActivity.start takes here, and are read from the user captured when the
        // listener was made.
        UserHomePageActivity.start(holder.adapter.activity, String.valueOf(user.getUserId()),
                String.valueOf(user.getUserFrom()));
    }
}
