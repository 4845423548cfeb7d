/*
 * Click handler for a GiftCodeButton that either copies an existing code or requests a new one.
 */
package com.a3733.gamebox.widget;

import android.text.TextUtils;
import android.view.View;

class GiftCodeClickListener implements View.OnClickListener {
    final GiftCodeButton button;

    GiftCodeClickListener(GiftCodeButton button) {
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens until the button holds a card.
        if (button.card == null) {
            return;
        }

        // A non-empty cardpass is copied; a null or empty one triggers receiveGift instead.
        if (!TextUtils.isEmpty(button.card.getCardpass())) {
            button.copyGiftCode();
        } else {
            button.receiveGift();
        }
    }
}
