/*
 * RxJava consumer for a tapped notice on a NoticeBoard. Depending on the notice's action code, it
 * either opens the action text as a link or shows title and content in a message dialog on the
 * board's activity.
 */
package com.a3733.gamebox.widget;

import com.a3733.gamebox.bean.BeanNotice;
import cn.melsavio.libraries.util.DialogUtils;
import cn.melsavio.libraries.util.LinkUtil;

import io.reactivex.functions.Consumer;

class NoticeClickConsumer implements Consumer<Object> {
    final NoticeBoard board;
    final BeanNotice notice;

    NoticeClickConsumer(NoticeBoard board, BeanNotice notice) {
        this.board = board;
        this.notice = notice;
    }

    @Override
    public void accept(Object o) {
        // 动作码为 1 时打开动作内容，否则弹窗显示公告
        if (notice.getActionCode() != 1) {
            DialogUtils.showMessage(board.activity, notice.getTitle(), notice.getContent());
        } else {
            // The action text is handed unchanged to LinkUtil.open as the link target.
            LinkUtil.open(board.activity, notice.getActionText());
        }
    }
}
