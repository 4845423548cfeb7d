/*
 * Text button for claiming a card's gift code and later copying it. The owner calls init with an
 * Activity and callback, then refresh with a card to pick the label and style. Clicks go to the
 * GiftCodeClickListener set in setup. receiveGift sends a signed-out user to login, otherwise
 * shows progress and asks GameBoxApi to claim the card, with GiftCodeCardCallback receiving the
 * reply.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.helper.UserManager;
import com.a3733.gamebox.ui.account.LoginActivity;
import cn.melsavio.libraries.util.ClipboardUtil;
import cn.melsavio.libraries.util.DialogUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;

public class GiftCodeButton extends AppCompatTextView {

    /**
     * Null until init runs, and passed on by receiveGift and copyGiftCode, so init must come
     * before any click.
     */
    Activity activity;
    BeanCard card;
    CardCallback callback;

    public GiftCodeButton(Context context) {
        super(context);
        setup();
    }

    public GiftCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public GiftCodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    /**
     * The default label, background and text color match the claimable state in refresh, so the
     * button looks claimable before any card is set.
     */
    private void setup() {
        setGravity(Gravity.CENTER);
        setText("领取");
        setBackgroundResource(2131165575);
        setTextColor(getResources().getColor(2131034203));
        setOnClickListener(new GiftCodeClickListener(this));
    }

    /**
     * 领取礼包码
     */
    final void receiveGift() {
        if (card == null) {
            return;
        }
        // A gift code is handed out to a signed-in user only: log in first.
        if (!UserManager.getInstance().isLogin()) {
            LoginActivity.startForResult(activity);
            return;
        }
        ProgressDialogUtils.show(activity);
        GameBoxApi.getInstance().receiveCard(card.getId(), activity, new GiftCodeCardCallback(this));
    }

    /**
     * 复制礼包码
     */
    final void copyGiftCode() {
        if (card == null) {
            return;
        }
        // Copies the code itself. The dialog's second text is null when the card has no usage
        // text, and otherwise is that text behind a fixed prefix.
        ClipboardUtil.copy((Context) activity, card.getCardpass());
        Spanned cardtext = card.getCardtext();
        String tips = !TextUtils.isEmpty(cardtext) ? ("使用说明：" + cardtext) : null;
        DialogUtils.show(activity, "礼包码已复制", tips);
    }

    public void init(Activity activity, CardCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Stores the card and returns true only when it already holds a code, switching to the copy
     * label. Without a code, a remain of 0 or less gives the sold-out look and any other value the
     * claim look, and both return false. A null card also returns false and leaves the current
     * look unchanged.
     */
    public boolean refresh(BeanCard card) {
        this.card = card;
        if (this.card == null) {
            return false;
        }

        if (TextUtils.isEmpty(card.getCardpass())) {
            if (card.getRemain() <= 0) {
                setText("已抢完");
                setBackgroundResource(2131165572);
                setTextColor(getResources().getColor(2131034205));
            } else {
                setText("领取");
                setBackgroundResource(2131165575);
                setTextColor(getResources().getColor(2131034203));
            }
            return false;
        } else {
            setText("复制");
            setBackgroundResource(2131165539);
            setTextColor(getResources().getColor(2131034175));
        }
        return true;
    }
}
