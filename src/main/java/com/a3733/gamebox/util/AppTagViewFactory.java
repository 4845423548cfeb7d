package com.a3733.gamebox.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.GetCodeButton;

import java.util.List;

/**
 * Small game-list helpers: the coloured tag chips of a game, the radio chips of a category bar,
 * sending an SMS code for a GetCodeButton, and opening what a push ad points at.
 */
public class AppTagViewFactory {

    private static final int DEFAULT_TAG_COLOR = 0xFFFF8A00;
    private static float density = -1f;

    /** Reads the display density once, so tag views can be built before any list shows. */
    public static void init(Context context) {
        if (context != null) {
            density = context.getResources().getDisplayMetrics().density;
        }
    }

    private static int dp(Context context, float dp) {
        if (density < 0) init(context);
        return Math.round(dp * density);
    }

    /** Parses "#rrggbb"/"#aarrggbb" (the # may be missing); the default orange otherwise. */
    static int parseColor(String color) {
        if (TextUtils.isEmpty(color)) return DEFAULT_TAG_COLOR;
        String c = color.trim();
        if (!c.startsWith("#")) c = "#" + c;
        try {
            return Color.parseColor(c);
        } catch (IllegalArgumentException e) {
            return DEFAULT_TAG_COLOR;
        }
    }

    /**
     * A small outlined chip with the tag's title in the tag's colour, textSizeSp large; null for
     * a tag without a title.
     */
    public static View createTagView(Context context, BeanGame.AppTagBean tag, int textSizeSp) {
        if (context == null || tag == null || TextUtils.isEmpty(tag.getTitle())) {
            return null;
        }
        int color = parseColor(tag.getColor());
        TextView tv = new TextView(context);
        tv.setText(tag.getTitle());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        tv.setTextColor(color);
        tv.setSingleLine(true);
        tv.setGravity(Gravity.CENTER);
        tv.setIncludeFontPadding(false);
        int h = dp(context, 4), v = dp(context, 1.5f);
        tv.setPadding(h, v, h, v);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(context, 2));
        bg.setStroke(Math.max(1, dp(context, 0.5f)), color);
        bg.setColor(Color.TRANSPARENT);
        tv.setBackground(bg);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = dp(context, 4);
        lp.gravity = Gravity.CENTER_VERTICAL;
        tv.setLayoutParams(lp);
        return tv;
    }

    public static View createView(Context context, BeanGame.AppTagBean tag, int textSizeSp) {
        return createTagView(context, tag, textSizeSp);
    }

    public static View create(Context context, BeanGame.AppTagBean tag, int textSizeSp) {
        return createTagView(context, tag, textSizeSp);
    }

    /** Tag chip at the detail page's size (11sp). */
    public static View create(Context context, BeanGame.AppTagBean tag) {
        return createTagView(context, tag, 11);
    }

    /**
     * A radio chip for a category bar: its id is the 1-based position and its tag the bean, as
     * CategoryLayout looks them up.
     */
    public static RadioButton createTagView(Context context, BeanIdTitle idTitle, int position) {
        RadioButton rb = new RadioButton(context);
        rb.setId(position);
        rb.setTag(idTitle);
        rb.setText(idTitle == null ? "" : idTitle.getTitle());
        rb.setButtonDrawable(null);
        rb.setGravity(Gravity.CENTER);
        rb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        int accent = 0xFF1E90FF;
        rb.setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}},
                new int[]{Color.WHITE, 0xFF666666}));
        GradientDrawable on = new GradientDrawable();
        on.setCornerRadius(dp(context, 13));
        on.setColor(accent);
        GradientDrawable off = new GradientDrawable();
        off.setCornerRadius(dp(context, 13));
        off.setColor(0xFFF2F2F2);
        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{android.R.attr.state_checked}, on);
        bg.addState(new int[]{}, off);
        rb.setBackground(bg);
        int h = dp(context, 12);
        rb.setPadding(h, 0, h, 0);
        RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, dp(context, 26));
        lp.leftMargin = dp(context, 5);
        lp.rightMargin = dp(context, 5);
        lp.gravity = Gravity.CENTER_VERTICAL;
        rb.setLayoutParams(lp);
        return rb;
    }

    /**
     * Stamps each server with the time the list was received, so reminders set from it record when
     * the server was seen.
     */
    public static void applyTags(List<BeanServer> servers) {
        if (servers == null) return;
        long now = System.currentTimeMillis();
        for (BeanServer server : servers) {
            if (server != null && server.getCreatedAt() == 0) {
                server.setCreatedAt(now);
            }
        }
    }

    /**
     * Asks the server to text a verification code of this type to the phone. The button counts
     * down by itself; if sending fails, it is reset so the user can try again.
     */
    public static void sendCode(final Context context, String phone, String type, final GetCodeButton button) {
        GameBoxApi.getInstance().sendSms(phone, type, context, new ApiCallback<JBeanBase>() {
            @Override
            public void onSuccess(JBeanBase data) {
                ToastUtils.show(context, "验证码已发送");
            }

            @Override
            public void onError(int err, String msg) {
                if (button != null) button.reset();
            }
        });
    }

    /**
     * Opens what a push ad points at: its link in the web view, or else the game named by its
     * target id.
     */
    public static void open(Context context, BeanPushAd ad) {
        if (context == null || ad == null) return;
        if (!TextUtils.isEmpty(ad.getUrl())) {
            WebViewActivity.start(context, ad.getTitle(), ad.getUrl());
        } else if (!TextUtils.isEmpty(ad.getTuiTypeId())) {
            GameDetailActivity.start(context, ad.getTuiTypeId());
        }
    }

    /** Opens the push ad that launched the app. */
    public static void handlePushAd(Activity activity, BeanPushAd ad) {
        open(activity, ad);
    }

    // ---- tag chips of the newer game rows (text, size and drawable/colour resources given) ----

    /** Text colour of the first, highlighted chip (a discount or the accelerate label). */
    private static final int HIGHLIGHT_TEXT_COLOR = 0xFFFF6C00;

    /**
     * One chip: text at textSizeSp on the bgRes drawable (none for 0) in textColor. An empty text
     * gives a GONE view, so callers can add it unconditionally.
     */
    private static TextView chip(Context context, String text, int textSizeSp, int bgRes, int textColor) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        tv.setTextColor(textColor);
        tv.setSingleLine(true);
        tv.setGravity(Gravity.CENTER);
        tv.setIncludeFontPadding(false);
        if (bgRes != 0) {
            tv.setBackgroundResource(bgRes);
        }
        int h = dp(context, 4), v = dp(context, 2);
        tv.setPadding(h, v, h, v);
        tv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return tv;
    }

    private static int color(Context context, int colorRes) {
        return colorRes == 0 ? 0xFF93999F : context.getResources().getColor(colorRes);
    }

    /**
     * A grey chip with name on bgRes.
     */
    public static View createSimpleTagView(Context context, int index, String name, int bgRes) {
        return chip(context, name, 10, bgRes, 0xFF93999F);
    }

    /**
     * A chip with text on bgRes in textColorRes. When discount is given, the first chip (index 0)
     * shows the discount instead, on highlightBgRes (bgRes when 0) in highlightColor.
     */
    public static View createTagView(Context context, int index, String text, String discount, int highlightBgRes,
                                     int textSizeSp, int bgRes, int textColorRes, int highlightColor) {
        if (index == 0 && !TextUtils.isEmpty(discount)) {
            return chip(context, discount, textSizeSp, highlightBgRes != 0 ? highlightBgRes : bgRes, highlightColor);
        }
        return chip(context, text, textSizeSp, bgRes, color(context, textColorRes));
    }

    /**
     * A chip of a game row's tag list. The callers put the discount (or, without one, the
     * accelerate label when isAccelerate is 1) first, so the first chip is highlighted in that
     * case: on highlightBgRes when given, in orange. The others show name on bgRes in textColorRes.
     * tag (the tag's kind) and the last flag do not change the chip.
     */
    public static View createAppTagView(Context context, int index, String tag, String name, String discount,
                                        int highlightBgRes, int textSizeSp, int bgRes, int textColorRes,
                                        int isAccelerate, boolean rankStyle) {
        boolean highlight = index == 0 && (!TextUtils.isEmpty(discount) || isAccelerate == 1);
        if (highlight) {
            return chip(context, name, textSizeSp, highlightBgRes != 0 ? highlightBgRes : bgRes, HIGHLIGHT_TEXT_COLOR);
        }
        return chip(context, name, textSizeSp, bgRes, color(context, textColorRes));
    }

    /** Same chip as {@link #createAppTagView} for search and rank rows. */
    public static View createGameTagView(Context context, int index, String tag, String title, String discount,
                                         int highlightBgRes, int textSizeSp, int bgRes, int textColorRes,
                                         int isAccelerate, boolean rankStyle) {
        return createAppTagView(context, index, tag, title, discount, highlightBgRes, textSizeSp, bgRes,
                textColorRes, isAccelerate, rankStyle);
    }
}
