package com.a3733.gamebox.widget.floorview;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.user.UserHomePageActivity;

/**
 * The replied-to user's name in a reply line: opens that user's home page. Drawn in the primary color, without underline.
 */
class UserSpan extends ClickableSpan {

    final IndentChildView childView;
    final BeanUser user;

    UserSpan(IndentChildView childView, BeanUser user) {
        this.childView = childView;
        this.user = user;
    }

    @Override
    public void onClick(View widget) {
        if (user == null || childView.activity == null) {
            return;
        }
        UserHomePageActivity.start(childView.activity, user.getUserId(), String.valueOf(user.getUserFrom()));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(childView.colorPrimary);
        ds.setUnderlineText(false);
    }
}
