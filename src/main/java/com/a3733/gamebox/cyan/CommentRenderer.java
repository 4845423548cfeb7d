/*
 * Static helpers that fill caller-supplied views from a BeanComment. bindUser loads the author's
 * avatar, colors the name by role and sets the SVIP, experience and wealth badges. bindComment
 * turns the content into spans, shows the first image, and formats the time, model and capped
 * counts. Content text flows through toSpannable, then convertEmoji, then
 * EmojiUtils.decodeUnicode, and finally EmojiSpanHelper. Every click is wired through RxView with
 * throttleFirst to one of the small Consumer classes in this package.
 */
package com.a3733.gamebox.cyan;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.photoviewer.PhotoItem;
import cn.melsavio.libraries.util.DateTimeUtils;
import cn.melsavio.libraries.util.LogUtil;
import cn.melsavio.libraries.util.ProgressDialogUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.cyan.emoji.EmojiSpanHelper;
import com.a3733.gamebox.cyan.emoji.EmojiUtils;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommentRenderer {

    private static final String TAG = "a";
    /**
     * Matches "[emoji:" followed by 4 to 8 hex digits and "]". The word emoji never holds four hex
     * digits in a row, so HEX_PATTERN only finds the code digits.
     */
    private static Pattern EMOJI_PATTERN = Pattern.compile("\\[emoji:[a-fA-F0-9]{4,8}]");
    /**
     * Takes hex digits four at a time: "[emoji:12ab34cd]" yields "12ab" then "34cd", while
     * "[emoji:12ab3]" yields only "12ab" and drops the fifth digit.
     */
    private static Pattern HEX_PATTERN = Pattern.compile("[a-fA-F0-9]{4}");

    public static void bindUser(Activity activity, BeanComment comment, ImageView avatarIv, TextView nameTv, View svipIcon, ExpIcon expIcon, RichIcon richIcon) {
        BeanUser user = comment.getUser();
        // With no author no view is touched, so the views keep whatever they showed before.
        if (user == null) {
            return;
        }
        ImageLoader.loadAvatar((Context) activity, user.getAvatar(), avatarIv);
        // throttleFirst passes the first click and drops any others within the window, so a double
        // tap opens one viewer.
        RxView.clicks(avatarIv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new AvatarClickListener(activity, avatarIv, user));
        setNameColor(activity.getResources(), user, nameTv);
        nameTv.setText(user.getNickname());
        svipIcon.setVisibility(user.getIsSvip() ? View.VISIBLE : View.GONE);

        expIcon.setData(activity, user);
        expIcon.setTextSize(10);
        RxView.clicks(expIcon).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new ExpHelpClickListener(activity));
        richIcon.setData(activity, user);
        richIcon.setTextSize(10);
        RxView.clicks(richIcon).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new PayHelpClickListener(activity));
    }

    public static void bindComment(Activity activity, BeanComment comment,
                                   EmojiTextView contentTv, ImageView imageIv,
                                   TextView createTimeTv, TextView eliteTv, TextView floorCountTv,
                                   TextView modelTv, TextView supportCountTv, TextView replyCountTv) {

        contentTv.setText(toSpannable(activity, comment.getContent()));

        ArrayList<PhotoItem> photoItems = comment.getImages();
        if (photoItems.isEmpty()) {
            imageIv.setVisibility(View.GONE);
        } else {
            if (comment.isLocal()) { // 本地图片直接显示
                ImageLoader.loadImage((Context) activity, photoItems.get(0).getUrl(), imageIv);
                imageIv.setVisibility(View.VISIBLE);
            } else {
                ImageLoader.loadImage(activity, photoItems.get(0).getUrl(), imageIv);
                imageIv.setVisibility(View.VISIBLE);
                RxView.clicks(imageIv).throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new CommentImageClickListener(comment, activity, imageIv, photoItems));
            }
        }

        eliteTv.setVisibility(comment.isElite() ? View.VISIBLE : View.GONE);

        String dateTime = DateTimeUtils.formatTime(activity, comment.getCreateTime());
        createTimeTv.setText(dateTime);

        floorCountTv.setText(""); // 不显示楼层
        modelTv.setText(comment.getModel()); // 手机型号

        int supportCount = comment.getSupportCount();
        // Negative or zero gives "0", 42 gives "42" and 12000 gives "9999+".
        String supportStr = supportCount > 0 ? (supportCount > 9999 ? "9999+" : String.valueOf(supportCount)) : "0";
        supportCountTv.setText(supportStr); // 赞
        RxView.clicks(supportCountTv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new CommentSupportClickListener(comment, activity, supportCountTv));

        int replyCount = comment.getReplyCount();
        // Same shape with a lower cap: 1000 gives "999+".
        String replyStr = replyCount > 0 ? (replyCount > 999 ? "999+" : String.valueOf(replyCount)) : "0";
        replyCountTv.setText(replyStr); // 回复
        RxView.clicks(replyCountTv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new CommentReplyClickListener(comment, activity));

    }

    /**
     * 获取对应用户身份名字颜色
     */
    private static int getUserColor(Resources resources, BeanUser user) {

        int colorId;
        // Official wins over SVIP, so a user who is both gets the official color.
        if (user.getIsOfficial()) {
            colorId = R.color.cs_color_name_official;
        } else if (user.getIsSvip()) {
            colorId = R.color.cs_color_name_customer;
        } else {
            colorId = R.color.cs_color_name;
        }

        return resources.getColor(colorId);
    }

    public static void setNameColor(Resources resources, BeanUser user, TextPaint textPaint) {
        textPaint.setColor(getUserColor(resources, user));
    }

    public static void setNameColor(Resources resources, BeanUser user, TextView nameTv) {
        nameTv.setTextColor(getUserColor(resources, user));
    }

    public static SpannableString toSpannable(Activity activity, String content) {
        String emojiStr = convertEmoji(content);
        // 内容本身是Unicode转义形式时先还原
        if (emojiStr.startsWith("\\u")) {
            emojiStr = EmojiUtils.decodeUnicode(emojiStr);
        }
        return EmojiSpanHelper.build(emojiStr, activity);
    }

    public static String convertEmoji(String content) {
        LogUtil.verbose(TAG, "content -> " + content);
        // content must not be null: Pattern.matcher throws NullPointerException on null, and
        // bindComment passes getContent() unchecked.
        Matcher matcher = EMOJI_PATTERN.matcher(content);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) { // 匹配到[emoji:XXXX]形式
            String s = matcher.group(0);
            Matcher emojiMatcher = HEX_PATTERN.matcher(s); // 匹配XXXX
            String row = "";
            while (emojiMatcher.find()) {
                String emojiHex = emojiMatcher.group(0);
                String unicode = "\\u" + emojiHex;
                row += unicode;
            }

            if (!TextUtils.isEmpty(row)) { // 转换Unicode
                String replacement = EmojiUtils.decodeUnicode(row);
                LogUtil.debug(TAG, "replacement -> " + replacement);
                // quoteReplacement keeps any $ or backslash in the decoded text from being read by
                // appendReplacement as group references or escapes.
                matcher.appendReplacement(sb, Matcher.quoteReplacement(replacement));
            }
        }
        // Copies the text after the last match; with no match at all the result equals the input.
        matcher.appendTail(sb);
        String emojiString = sb.toString();
        LogUtil.info(TAG, "emojiString -> " + emojiString);
        return emojiString;
    }

    /**
     * 赞评论请求
     */
    static void supportComment(Activity activity, BeanComment comment, TextView tvSupportCommend) {
        // CommentSupportCallback dismisses this dialog on both success and error.
        ProgressDialogUtils.showProgress(activity);
        GameBoxApi.getInstance().commentAction(comment, "1", activity, new CommentSupportCallback(activity, tvSupportCommend));
    }


}
