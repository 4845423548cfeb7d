package com.a3733.gamebox.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import cn.melsavio.libraries.util.DialogUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.api.GameBoxApi;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.helper.UserManager;

/**
 * Long-press actions of a comment: copy its text, and delete it when it is the signed-in user's
 * own comment (after a confirmation, through the server). The outcome goes to the listener as
 * (action, result), see OnCommentActionListener.
 */
public class CommentActionHelper {

    public static void showActions(final Activity activity, final BeanComment comment,
                                   final OnCommentActionListener listener) {
        if (activity == null || comment == null) return;
        final boolean canDelete = isOwnComment(comment) && !comment.isLocal();
        CharSequence[] items = canDelete ? new CharSequence[]{"复制", "删除"} : new CharSequence[]{"复制"};
        DialogUtils.showListDialog(activity, items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == OnCommentActionListener.ACTION_COPY) {
                    copyText(activity, comment.getContent());
                    if (listener != null) listener.onAction(OnCommentActionListener.ACTION_COPY, 1);
                } else if (which == OnCommentActionListener.ACTION_DELETE && canDelete) {
                    confirmDelete(activity, comment, listener);
                }
            }
        });
    }

    static boolean isOwnComment(BeanComment comment) {
        UserManager um = UserManager.getInstance();
        if (!um.isLoggedIn()) return false;
        BeanUser user = comment.getUser();
        String me = um.getUserId();
        return user != null && !TextUtils.isEmpty(me) && me.equals(user.getUserId());
    }

    static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return;
        cm.setPrimaryClip(ClipData.newPlainText("comment", text == null ? "" : text));
        ToastUtils.show(context, "已复制到剪贴板");
    }

    private static void confirmDelete(final Activity activity, final BeanComment comment,
                                      final OnCommentActionListener listener) {
        DialogUtils.showAlert(activity, "确定删除这条评论吗？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ProgressDialogUtils.show(activity);
                GameBoxApi.getInstance().deleteComment(comment.getCommentId(), activity, new ApiCallback<JBeanBase>() {
                    @Override
                    public void onSuccess(JBeanBase data) {
                        ProgressDialogUtils.dismiss();
                        ToastUtils.show(activity, "删除成功");
                        if (listener != null) listener.onAction(OnCommentActionListener.ACTION_DELETE, 1);
                    }

                    @Override
                    public void onError(int err, String msg) {
                        ProgressDialogUtils.dismiss();
                        if (listener != null) listener.onAction(OnCommentActionListener.ACTION_DELETE, 0);
                    }
                });
            }
        });
    }
}
