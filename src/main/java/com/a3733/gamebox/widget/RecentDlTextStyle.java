/*
 * Character span that draws the text it covers at 13dp, converted to pixels by ScreenUtils, in the
 * switcher's textColor. textColor is read each time updateDrawState runs, so a changed color shows
 * on later redraws.
 */
package com.a3733.gamebox.widget;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

import cn.melsavio.libraries.util.ScreenUtils;

class RecentDlTextStyle extends CharacterStyle {
    final RecentDlSwitcher switcher;

    RecentDlTextStyle(RecentDlSwitcher switcher) {
        this.switcher = switcher;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setTextSize(ScreenUtils.dp2px(13.0F));
        tp.setColor(switcher.textColor);
    }
}
