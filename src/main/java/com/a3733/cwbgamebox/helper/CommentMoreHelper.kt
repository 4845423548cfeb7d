/*
 * Offers a one-item menu for deleting a comment. The tap calls the delete API; on success it shows
 * the server's message and broadcasts a CommentCloseEvent. The event carries the comment's source
 * and id, so listeners can tell which screens to close. A single shared instance serves all
 * callers.
 */
package com.a3733.cwbgamebox.helper

import android.app.Activity
import android.app.AlertDialog
import cn.melsavio.libraries.magic.EventBus
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.event.CommentCloseEvent
import com.a3733.gamebox.api.ApiCallback
import com.a3733.gamebox.api.GameBoxApi
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.bean.cy.BeanComment

/**
 * The more menu of the user's own comment: delete it. Once the server has deleted it, a
 * CommentCloseEvent closes the screens showing it.
 */
class CommentMoreHelper private constructor() {

    companion object {
        private val instance = CommentMoreHelper()

        /**
         * Lets Java callers write CommentMoreHelper.getInstance() without going through Companion.
         */
        @JvmStatic
        fun getInstance(): CommentMoreHelper = instance
    }

    fun showMoreMenu(activity: Activity, bean: BeanComment) {
        AlertDialog.Builder(activity)
            .setItems(arrayOf("删除")) { _, _ ->
                GameBoxApi.getInstance().deleteComment(bean.commentId, activity, object : ApiCallback<JBeanBase>() {
                    override fun onSuccess(data: JBeanBase?) {
                        ToastUtils.show(activity, data?.msg)
                        // The event is posted only after the server answers with success, so
                        // screens close only once the delete has gone through.
                        EventBus.getInstance().post(CommentCloseEvent(bean.sourceId, bean.commentId))
                    }

                    override fun onError(err: Int, msg: String?) {}
                })
            }
            .show()
    }
}
