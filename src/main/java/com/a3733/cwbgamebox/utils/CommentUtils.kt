package com.a3733.cwbgamebox.utils

import android.app.Activity
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.a3733.gamebox.bean.cy.BeanComment

/**
 * Puts a comment's text into a TextView.
 */
object CommentUtils {

    /**
     * maxLines above 0 cuts the text to that many lines with an ellipsis; showReplyUser puts
     * "回复 nickname：" before a reply's text; hasSelfUrlClickAction makes links in the text
     * tappable.
     */
    fun bindContent(
        activity: Activity,
        bean: BeanComment,
        tv: TextView,
        maxLines: Int = 0,
        showReplyUser: Boolean = false,
        hasSelfUrlClickAction: Boolean = false
    ) {
        val prefix = if (showReplyUser && bean.replyUser != null) "回复 ${bean.replyUser.nickname}：" else ""
        tv.text = TextUtils.concat(prefix, Html.fromHtml(bean.content ?: ""))
        if (maxLines > 0) {
            tv.maxLines = maxLines
            tv.ellipsize = TextUtils.TruncateAt.END
        } else {
            tv.maxLines = Int.MAX_VALUE
            tv.ellipsize = null
        }
        if (hasSelfUrlClickAction) {
            tv.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
