package com.a3733.gamebox.cyan;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melsavio.libraries.image.ImageLoader;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;

/**
 * Comment display for the lists: turns stored comment text (with [emoji:XXXX] tokens) into
 * display text, colours user names by role, and binds a comment's user and content views. The
 * work is done by CommentRenderer; this class adapts the list screens' calls to it.
 */
public class ContentFormatter {

    /** The Activity behind a context, or null. */
    static Activity activityOf(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** Display text of a comment; null gives an empty text. */
    public static SpannableString format(Context context, String content) {
        Activity activity = activityOf(context);
        return CommentRenderer.toSpannable(activity, content == null ? "" : content);
    }

    public static SpannableString formatContent(Context context, String content) {
        return format(context, content);
    }

    /** Colours the name by the user's role (official, SVIP, normal). */
    public static void setUserBadge(Resources resources, BeanUser user, TextView nameTv) {
        if (user == null || nameTv == null) return;
        CommentRenderer.setNameColor(resources, user, nameTv);
    }

    public static void bindNicknameStyle(Resources resources, BeanUser user, TextView nameTv) {
        setUserBadge(resources, user, nameTv);
    }

    /**
     * Avatar, coloured nickname, SVIP mark and level icons of the comment's author. Taps on them
     * are wired only when the context is an Activity.
     */
    public static void bindUser(Context context, BeanComment comment, ImageView avatarIv, TextView nameTv,
                                View svipIcon, ExpIcon expIcon, RichIcon richIcon) {
        if (comment == null) return;
        Activity activity = activityOf(context);
        if (activity != null) {
            CommentRenderer.bindUser(activity, comment, avatarIv, nameTv, svipIcon, expIcon, richIcon);
            return;
        }
        BeanUser user = comment.getUser();
        if (user == null) return;
        ImageLoader.loadAvatar(context, user.getAvatar(), avatarIv);
        CommentRenderer.setNameColor(context.getResources(), user, nameTv);
        nameTv.setText(user.getNickname());
        svipIcon.setVisibility(user.getIsSvip() ? View.VISIBLE : View.GONE);
    }

    public static void bindUserInfo(Context context, BeanComment comment, ImageView avatarIv, TextView nameTv,
                                    View svipIcon, ExpIcon expIcon, RichIcon richIcon) {
        bindUser(context, comment, avatarIv, nameTv, svipIcon, expIcon, richIcon);
    }

    /**
     * Content, first image, floor, elite mark, time, phone model, like count and reply count of the
     * comment, with their taps (image viewer, like, reply).
     */
    public static void bindContent(Context context, BeanComment comment, EmojiTextView contentTv, ImageView imageIv,
                                   TextView floorTv, TextView eliteTv, TextView createdAtTv, TextView modelTv,
                                   TextView praiseTv, TextView replyTv) {
        if (comment == null) return;
        Activity activity = activityOf(context);
        if (activity == null) {
            contentTv.setText(format(context, comment.getContent()));
            return;
        }
        CommentRenderer.bindComment(activity, comment, contentTv, imageIv, createdAtTv, eliteTv, floorTv,
                modelTv, praiseTv, replyTv);
    }
}
